/*
 * On each Boolean value, shows one of two views and, for false, clears two switches. The
 * constructor stores both views and both switches, and onChanged acts on each value it receives.
 */
package app.pro;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.evlato.note.ui.pro.ProUI;
import com.evlato.widget.SwitchItemView;

import kotlin.jvm.internal.Intrinsics;

public final class ProSwitchObserver implements Observer<Object> {
    public final FrameLayout frameView;
    public final LinearLayout linearView;
    public final SwitchItemView firstSwitch;
    public final SwitchItemView secondSwitch;

    public ProSwitchObserver(
            final FrameLayout frameView,
            final LinearLayout linearView,
            final SwitchItemView firstSwitch,
            final SwitchItemView secondSwitch
    ) {
        this.frameView = frameView;
        this.linearView = linearView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }

    @Override
    public final void onChanged(final Object value) {
        final FrameLayout $frameView = frameView;
        final LinearLayout $linearView = linearView;
        final SwitchItemView $firstSwitch = firstSwitch;
        final SwitchItemView $secondSwitch = secondSwitch;
        final Boolean it = (Boolean) value;
        final int DEFAULT_VALUE = ProUI.DEFAULT_VALUE;
        // A null value fails this check and throws before any view is touched.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it) {
            // The value 8 is View.GONE and 0 is View.VISIBLE, so true hides frameView and shows
            // linearView.
            $frameView.setVisibility(8);
            $linearView.setVisibility(0);
        } else {
            $frameView.setVisibility(0);
            $linearView.setVisibility(8);
            // Only the false branch resets the switches. A true value leaves both switches as they
            // were.
            $firstSwitch.setCheckedImmediately(false);
            $secondSwitch.setCheckedImmediately(false);
        }
    }
}
