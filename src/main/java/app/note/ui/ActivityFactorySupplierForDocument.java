package app.note.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Same as ActivityFactorySupplier, used for DocumentViewModel. The factory comes from the
 * activity, so this throws when detached.
 */
public final class ActivityFactorySupplierForDocument extends Lambda<Object> implements Function0<Object> {

    public final Fragment fragment;

    public ActivityFactorySupplierForDocument(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
