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

    /** kotlinx.coroutines.BuildersKt.launch$default: a null context is the scope's own. */
    public static kotlinx.coroutines.Job r(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

}
