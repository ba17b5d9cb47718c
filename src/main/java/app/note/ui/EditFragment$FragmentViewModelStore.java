package app.note.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The name says Fragment, but this returns the activity's ViewModelStore, so the view model is
 * shared across the activity.
 */
public final class EditFragment$FragmentViewModelStore extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }

    public EditFragment$FragmentViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
