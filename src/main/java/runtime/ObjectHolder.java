package runtime;

/** kotlin.jvm.internal.Ref.ObjectRef under the name the export classes use. */
public final class ObjectHolder<T> {
    public T value;
}
