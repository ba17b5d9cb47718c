/*
 * Grows a view from half size to full size by running scaleX and scaleY animations together over
 * 300 ms.
 */
package app.ui.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ScaleInEffect implements ViewEffect {

    public final float fromScale = 0.5f;

    @Override
    public final void animate(View view) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{this.fromScale, 1.0f});
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{this.fromScale, 1.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY);
        // The set's duration is applied to both child animators, so the two axes finish together.
        animatorSet.setDuration(300L);
        animatorSet.start();
    }
}
