package app.note.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default creation extras; throws IllegalStateException when the fragment
 * is detached.
 */
public final class ActivityRetainedSupplier extends Lambda<Object> implements Function0<Object> {

    public final Fragment fragment;

    public ActivityRetainedSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
