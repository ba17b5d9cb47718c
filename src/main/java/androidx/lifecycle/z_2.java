package androidx.lifecycle;

/** MutableLiveData under the name the code uses: d = getValue, i = setValue, j = postValue, e = observe. */
public class z_2<T> extends MutableLiveData<T> {

    public z_2() {
    }

    public z_2(T value) {
        super(value);
    }

    public T d() { return getValue(); }

    public void i(T value) { setValue(value); }

    public void j(T value) { postValue(value); }

    public void e(LifecycleOwner owner, Observer observer) { observe(owner, observer); }
}
