// Stand-in for BRV's ItemAnimation (com.github.liangjingkanji:BRV, not on Maven Central): the entry animation of a list row.
package com.drake.brv.animation;

import android.view.View;

public interface ItemAnimation {
    void onItemEnterAnimation(View view);
}
