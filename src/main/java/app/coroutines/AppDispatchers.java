package app.coroutines;

/** kotlinx.coroutines.Dispatchers under the name ClickHandler reads: background = IO. */
public final class AppDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();
}
