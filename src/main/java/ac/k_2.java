package ac;

/** Compose's observeAsState, as the Pro page's export options call it. */
public final class k_2 {

    /** observeAsState. */
    public static androidx.compose.runtime.State s(androidx.lifecycle.LiveData liveData, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(liveData, composer, 8);
    }

}
