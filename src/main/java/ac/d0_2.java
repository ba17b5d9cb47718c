package ac;

/** kotlinx.coroutines.CoroutineScope. */
public interface d0_2 extends kotlinx.coroutines.CoroutineScope {
}
