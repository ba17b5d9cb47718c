package app.note.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Same as ActivityStoreSupplier, used for DocumentViewModel; throws IllegalStateException when not
 * attached to an activity.
 */
public final class ActivityStoreSupplierForDocument extends Lambda<Object> implements Function0<Object> {

    public final Fragment fragment;

    public ActivityStoreSupplierForDocument(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity()
                .getViewModelStore();
        return viewModelStore;
    }
}
