/*
 * Supplies the host activity's default ViewModel creation extras each time it is invoked.
 * requireActivity throws if the fragment is not attached at that moment.
 */
package app.note.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ActivityExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
