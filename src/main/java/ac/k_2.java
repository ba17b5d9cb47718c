package ac;

/** kotlin.ResultKt.throwOnFailure, and the other merged helpers the code calls. */
public final class k_2 {

    public static void A(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** observeAsState. */
    public static androidx.compose.runtime.State s(androidx.lifecycle.LiveData liveData, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(liveData, composer, 8);
    }

}
