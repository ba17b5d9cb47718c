package androidx.lifecycle;

/** androidx.lifecycle.MutableLiveData; d is getValue, i is setValue, j is postValue. */
public class z_2<T> extends MutableLiveData<T> {

    public z_2() {
    }

    public z_2(T value) {
        super(value);
    }

    public T d() { return getValue(); }

    public void i(T value) { setValue(value); }

    public void j(T value) { postValue(value); }
}
