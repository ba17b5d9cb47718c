/*
 * A single-method contract for effects that animate a given View.
 */
package app.ui.animation;

import android.view.View;

public interface ViewEffect {
    void animate(View view);
}
