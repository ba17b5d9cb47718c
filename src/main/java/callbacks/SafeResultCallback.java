package callbacks;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/** A ResultCallback over a Kotlin continuation. */
public final class SafeResultCallback implements ResultCallback<Boolean> {
    public final Continuation<Boolean> continuation;

    public SafeResultCallback(Continuation<Boolean> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void resume(Boolean value) {
        continuation.resumeWith(value);
    }
}
