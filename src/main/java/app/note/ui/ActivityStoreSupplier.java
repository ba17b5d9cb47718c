package app.note.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies the activity's ViewModelStore, so the model lives per activity. requireActivity throws
 * IllegalStateException when detached.
 */
public final class ActivityStoreSupplier extends rb.k_2 implements qb.a_2 {

    public final Fragment fragment;

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
