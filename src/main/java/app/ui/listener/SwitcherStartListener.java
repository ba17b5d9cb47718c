/*
 * Animator listener tied to one SwitcherX. When an animation starts, it passes the switcher's
 * checked state to the switcher's optional callback. The end, repeat and cancel callbacks only
 * check that the animator is non-null.
 */
package app.ui.listener;

import android.animation.Animator;

import app.functions.OneArgCallback;

import com.bitvale.switcher.SwitcherX;

import kotlin.jvm.internal.Intrinsics;

public final class SwitcherStartListener implements Animator.AnimatorListener {
    public final SwitcherX switcher;

    public SwitcherStartListener(SwitcherX switcher) {
        this.switcher = switcher;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // The callback is read fresh at each start, so one set after this listener was built is
        // still used. When none is set, the start reports nothing.
        OneArgCallback listener = switcher.getListener();
        if (listener != null) {
            listener.call(switcher.getChecked());
        }
    }
}
