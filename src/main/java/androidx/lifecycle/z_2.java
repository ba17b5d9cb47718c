package androidx.lifecycle;

/** MutableLiveData under the name the code uses: j = setValue, i = postValue, d = getValue, e = observe. */
public class z_2<T> extends MutableLiveData<T> {
    public z_2(T value) {
        super(value);
    }

    public z_2() {
        super();
    }

    public void j(T value) { setValue(value); }

    public void i(T value) { postValue(value); }

    public T d() { return getValue(); }

    public void e(LifecycleOwner owner, Observer observer) { observe(owner, observer); }
}
