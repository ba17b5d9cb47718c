package continuation;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under the name the toast coroutines use; ib.d_2.of wraps a Kotlin one. */
public interface ResumeHandle<T> extends Continuation<T> {
}
