/*
 * Holds the animated start, end and offset of a trim path and relays their changes. Each of the
 * three float animations is added to the layer and reports to this object. This object calls every
 * registered listener in the order they were added, and FillContent registers this way for trims
 * of type 1. It changes no path itself and ignores the surrounding contents.
 */
package app.shape;

import androidx.annotation.NonNull;

import keyframe.BaseKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;
import layers.Layer;
import model.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    /**
     * Filled through addListener, which takes AnimationListener, the type each entry is cast to
     * when notified.
     */
    @NonNull
    public final ArrayList listeners = new ArrayList<>();

    public final boolean hidden;
    /**
     * Copied from the model; FillContent only takes trims whose type is 1.
     */
    public final int type;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;

    public TrimPathContent(@NonNull Layer layer, @NonNull ShapeTrimPath trimPath) {
        this.hidden = trimPath.hidden;
        this.type = trimPath.type;

        BaseKeyframeAnimation<Float, Float> animation = trimPath.start.createAnimation();
        this.start = (FloatKeyframeAnimation) animation;
        BaseKeyframeAnimation<Float, Float> animation2 = trimPath.end.createAnimation();
        this.end = (FloatKeyframeAnimation) animation2;
        BaseKeyframeAnimation<Float, Float> animation3 = trimPath.offset.createAnimation();
        this.offset = (FloatKeyframeAnimation) animation3;
        layer.addAnimation(animation);
        layer.addAnimation(animation2);
        layer.addAnimation(animation3);
        // After this, any change to start, end or offset reaches onValueChanged and so every
        // listener.
        animation.addUpdateListener(this);
        animation2.addUpdateListener(this);
        animation3.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        for (int i = 0; i < this.listeners.size(); ++i)
            ((BaseKeyframeAnimation.AnimationListener) this.listeners.get(i)).onValueChanged();
    }

    @Override
    public final void setContents(@NonNull List<Content> contentsBefore, @NonNull List<Content> contentsAfter) {
    }

    public final void addListener(@NonNull BaseKeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }
}
