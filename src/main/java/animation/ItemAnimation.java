package animation;

import com.drake.brv.animation.AlphaItemAnimation;

/** BRV's default item animation (rows fade in) under the name the article list uses. */
public class ItemAnimation extends AlphaItemAnimation {
}
