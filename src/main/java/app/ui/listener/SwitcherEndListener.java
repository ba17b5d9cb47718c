/*
 * Animator listener tied to one SwitcherX. When an animation ends it passes that switcher to the
 * static SwitcherX.c. The cancel, repeat and start callbacks only check that the animator is
 * non-null.
 */
package app.ui.listener;

import android.animation.Animator;

import com.bitvale.switcher.SwitcherX;

import kotlin.jvm.internal.Intrinsics;

public final class SwitcherEndListener implements Animator.AnimatorListener {
    public final SwitcherX switcher;

    public SwitcherEndListener(SwitcherX switcher) {
        this.switcher = switcher;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
        // still reaches this call.
        SwitcherX.c(switcher);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
