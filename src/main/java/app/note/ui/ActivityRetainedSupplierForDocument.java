package app.note.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Same as ActivityRetainedSupplier, used for DocumentViewModel; fails when the fragment is
 * detached.
 */
public final class ActivityRetainedSupplierForDocument extends Lambda<Object> implements Function0<Object> {

    public final Fragment fragment;

    public ActivityRetainedSupplierForDocument(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
