/*
 * Animator listener that sets the bar's Q field to null when the animation ends. The getClass
 * calls only dereference the stored bar, so a null bar fails at the first of them.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class FabShowListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public FabShowListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.bottomAppBar.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bottomAppBar.getClass();
        this.bottomAppBar.getClass();
        BottomAppBar bar = this.bottomAppBar;
        bar.Q = null;
    }
}
