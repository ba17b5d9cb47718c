/*
 * Animator listener that, when an animation ends without a cancel, first handles a nonzero U on
 * the bar: it resets U to 0, clears the bar's menu and passes the old value to k. It then calls
 * the bar's C with the stored menu view, gravity and show flag, and a cancelled animation skips
 * both steps.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarMenuListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    /**
     * Set once by onAnimationCancel and never cleared. Animator reports a cancel before the end
     * callback, so a cancelled run skips the end work.
     */
    public boolean cancelled;
    public final ActionMenuView menuView;
    public final int menuGravity;
    public final boolean showMenu;

    public BottomAppBarMenuListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int menuGravity, boolean showMenu) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.menuGravity = menuGravity;
        this.showMenu = showMenu;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar bar = this.bottomAppBar;
            int i = bar.U;
            boolean pendingMenu = true;
            if (i == 0) {
                pendingMenu = false;
            }
            // Swap in the pending menu before repositioning the menu view
            if (i != 0) {
                bar.U = 0;
                bar.getMenu().clear();
                bar.k(i);
            }
            // The last argument is false when U was 0 and nothing was swapped.
            this.bottomAppBar.C(this.menuView, this.menuGravity, this.showMenu, pendingMenu);
        }
    }
}
