package app.note.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ScrollViewModel extends ViewModel {
    public final MutableLiveData<Integer> scrollPercentMutable = new MutableLiveData<>();
    /**
     * Read-only view of scrollPercentMutable. It is null until a value is first set.
     */
    public final MutableLiveData scrollPercent = scrollPercentMutable;
}
