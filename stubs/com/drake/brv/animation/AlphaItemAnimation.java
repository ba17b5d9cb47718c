// Stand-in for BRV's AlphaItemAnimation (com.github.liangjingkanji:BRV, not on Maven Central): rows fade in.
package com.drake.brv.animation;

import android.animation.ObjectAnimator;
import android.view.View;

public class AlphaItemAnimation implements ItemAnimation {
    @Override
    public void onItemEnterAnimation(View view) {
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(300L).start();
    }
}
