package scope;

/** kotlin.ResultKt.throwOnFailure. */
public final class CoroutineUtils {

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

}
