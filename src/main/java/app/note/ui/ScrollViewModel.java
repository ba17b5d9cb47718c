package app.note.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ScrollViewModel extends ViewModel {
    public final MutableLiveData<Integer> scrollYMutable = new MutableLiveData<>();
    /**
     * Read-only view of scrollYMutable. It is null until a value is first set.
     */
    public final MutableLiveData scrollY = scrollYMutable;
}
