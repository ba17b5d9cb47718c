package callbacks;

/** The continuation an export waits on: resume hands the picker's outcome back. */
public interface ResultCallback<T> {
    void resume(T value);
}
