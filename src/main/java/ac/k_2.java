package ac;

/** kotlin.ResultKt.throwOnFailure, and the other merged helpers the code calls. */
public final class k_2 {

    public static void A(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

}
