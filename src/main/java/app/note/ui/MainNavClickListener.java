/*
 * Routes a navigation click on MainUI by mode. Mode 0 delegates to onNavClick, and any other mode
 * moves the view pager to page index 1 with a smooth scroll. That branch throws if viewPager has
 * not been set yet.
 */
package app.note.ui;

import android.view.View;

import com.evlato.note.ui.main.MainUI;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavClickListener implements View.OnClickListener {
    public final MainUI mainUi;
    public final int mode;

    // View.OnClick
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final MainUI ui = mainUi;
                Intrinsics.checkNotNullParameter(ui, "this$0");
                ui.onNavClick();
                return;
            }
            default: {
                final MainUI ui = mainUi;
                Intrinsics.checkNotNullParameter(ui, "this$0");
                ViewPager pager = ui.viewPager;
                if (pager != null) {
                    // Index 1 is the second page. The true argument requests an animated scroll
                    // rather than an instant jump.
                    pager.setCurrentItem(1, true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }
        }
    }

    public MainNavClickListener(MainUI mainUi, int mode) {
        this.mode = mode;
        this.mainUi = mainUi;
    }
}
