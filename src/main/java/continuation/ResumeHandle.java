package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.Continuation under the name the toast coroutines use. */
public interface ResumeHandle<T> extends Continuation<T> {

    /** Hands a Kotlin continuation to code that takes this name. */
    static <T> ResumeHandle<T> of(Continuation<? super T> continuation) {
        if (continuation == null || continuation instanceof ResumeHandle) {
            return (ResumeHandle<T>) continuation;
        }
        return new ResumeHandle<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((Continuation<Object>) continuation).resumeWith(result);
            }
        };
    }

}
