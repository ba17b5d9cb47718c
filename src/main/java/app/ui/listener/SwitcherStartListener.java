package app.ui.listener;

import android.animation.Animator;

import app.functions.OneArgCallback;
import app.runtime.Checks;

import com.bitvale.switcher.SwitcherX;

/**
 * Reports the switcher's current f to its listener when an animation starts. The other callbacks
 * only check the animator argument.
 */
public final class SwitcherStartListener implements Animator.AnimatorListener {
    public final SwitcherX switcher;

    public SwitcherStartListener(SwitcherX switcher) {
        this.switcher = switcher;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Checks.requireParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Checks.requireParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Checks.requireParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Checks.requireParameter(animator, "animator");
        OneArgCallback listener = switcher.getListener();
        // With no listener set, the start is ignored and nothing is reported.
        if (listener != null) {
            listener.call(switcher.f);
        }
    }
}
