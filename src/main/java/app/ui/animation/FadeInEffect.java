/*
 * Fades a view in by animating its alpha property from fromAlpha (0) to 1 over 300 milliseconds,
 * starting at once.
 */
package app.ui.animation;

import android.animation.ObjectAnimator;
import android.view.View;

public final class FadeInEffect implements ViewEffect {

    public final float fromAlpha = 0.0f;

    @Override
    public final void animate(View view) {
        ObjectAnimator.ofFloat(view, "alpha", new float[]{this.fromAlpha, 1.0f}).setDuration(300L).start();
    }
}
