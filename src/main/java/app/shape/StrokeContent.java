/*
 * Draws one animated stroke of a shape layer. The constructor turns the model's numeric cap and
 * join codes into Paint values. It passes these to the base class together with the miter limit,
 * opacity, width and dash data, then animates the stroke color through a keyframe animation added
 * to the layer. Value callbacks can override the color or add a color filter, and drawContent puts
 * both on the inherited paint before the base class draws.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import animation.AnimatedDrawable;
import animation.ValueParser;
import callback.ValueCallback;
import keyframe.ColorKeyframeAnimation;
import keyframe.KeyframeAnimation;
import keyframe.ValueCallbackKeyframeAnimation;
import layers.Layer;
import model.ShapeStroke;

public final class StrokeContent extends BaseStrokeContent {
    public final Layer layer;
    public final String contentName;
    public final boolean hidden;
    public final ColorKeyframeAnimation colorAnimation;

    /**
     * Present only while a color filter callback is set; it is added to and removed from the layer
     * along with it.
     */
    @Nullable
    public ValueCallbackKeyframeAnimation colorFilterAnimation;

    public StrokeContent(@NonNull AnimatedDrawable drawable, @NonNull Layer layer, @NonNull ShapeStroke stroke) {
        super(drawable, layer, cap(stroke.capType), join(stroke.joinType), stroke.miterLimit,
                stroke.opacity, stroke.width, stroke.dashPattern, stroke.dashOffset);
        this.layer = layer;
        this.contentName = stroke.name;
        this.hidden = stroke.hidden;

        this.colorAnimation = (ColorKeyframeAnimation) stroke.color.createAnimation();
        this.colorAnimation.addUpdateListener(this);
        layer.addAnimation(this.colorAnimation);
    }

    // Cap values are one-based; zero is rejected.
    @NonNull
    private static Paint.Cap cap(int lineCap) {
        // throw null raises a NullPointerException, so a zero code makes construction fail.
        if (lineCap == 0) {
            throw null;
        }
        // Codes 1 and 2 give BUTT and ROUND; every other nonzero code, 3 or higher and negatives
        // alike, gives SQUARE.
        switch (lineCap - 1) {
            case 0:
                return Paint.Cap.BUTT;
            case 1:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    // Join values are one-based; zero is rejected.
    @Nullable
    private static Paint.Join join(int lineJoin) {
        if (lineJoin == 0) {
            throw null;
        }
        // Codes 1 to 3 give MITER, ROUND and BEVEL; a code of 4 reaches case 3 and returns null,
        // as does any negative code.
        switch (lineJoin - 1) {
            case 0:
                return Paint.Join.MITER;
            case 1:
                return Paint.Join.ROUND;
            case 2:
                return Paint.Join.BEVEL;
        }
        return null;
    }

    @Override
    public final void addValueCallback(@Nullable ValueCallback callback, @Nullable Object property) {
        // The base class handles its own properties first; color and color filter are then handled
        // here.
        super.addValueCallback(callback, property);

        if (property == ValueParser.COLOR) {
            this.colorAnimation.setValueCallback(callback);
        } else if (property == ValueParser.COLOR_FILTER) {
            // The old filter animation is removed from the layer before it is replaced, so at most
            // one is attached; a null callback just removes it.
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }

            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
                this.colorFilterAnimation.addUpdateListener(this);
                this.layer.addAnimation(this.colorFilterAnimation);
            }
        }
    }

    @Override
    public final void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (this.hidden) return;

        // The color is computed each draw from the current keyframe and its progress, so it
        // follows the animation frame by frame.
        this.paint.setColor(((KeyframeAnimation) this.colorAnimation).getIntValue(
                ((KeyframeAnimation) this.colorAnimation).getCurrentKeyframe(),
                ((KeyframeAnimation) this.colorAnimation).getKeyframeProgress()
        ));
        // The paint's filter is set only while a filter animation exists.
        if (colorFilterAnimation != null) {
            this.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
        }
        super.drawContent(canvas, parentMatrix, parentAlpha);
    }

    @NonNull
    @Override
    public final String getName() {
        return this.contentName;
    }
}
