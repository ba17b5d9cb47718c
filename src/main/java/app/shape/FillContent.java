/*
 * Produces the fill outline of one animated shape as an Android Path. The shape animation is
 * registered with the layer and reports to this object. A change from the shape, or from a trim
 * path it listens to, clears the cached path and asks the drawable to redraw. setContents chooses
 * which earlier contents trim the path and which modify the shape, and getPath rebuilds the path
 * lazily from the current shape value.
 */
package app.shape;

import android.graphics.Path;

import androidx.annotation.NonNull;

import animatable.AnimatableShape;
import animation.AnimatedDrawable;
import composeruntime.CompoundTrimPath;
import keyframe.BaseKeyframeAnimation;
import keyframe.ShapeKeyframeAnimation;
import layers.Layer;
import model.ShapePath;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements PathContent, BaseKeyframeAnimation.AnimationListener {
    public final boolean hidden;
    public final AnimatedDrawable drawable;
    public final ShapeKeyframeAnimation shapeGroup;

    /**
     * True while path matches the current animation values; onValueChanged clears it.
     */
    public boolean pathValid;

    @NonNull
    public final Path path = new Path();
    @NonNull
    public final CompoundTrimPath trimmer = new CompoundTrimPath();

    public FillContent(@NonNull AnimatedDrawable drawable, @NonNull Layer layer, @NonNull ShapePath fill) {
        this.hidden = fill.hidden;
        this.drawable = drawable;

        AnimatableShape shapePath = fill.shape;
        shapeGroup = new ShapeKeyframeAnimation((List) shapePath.keyframes);

        layer.addAnimation(shapeGroup);
        shapeGroup.addUpdateListener(this);
    }

    @Override
    public final void setContents(@NonNull List<Content> contentsBefore, @NonNull List<Content> contentsAfter) {
        List<PathModifier> pathModifiers = null;
        // Trim paths of type 1 go to the trimmer and are listened to, so their changes also clear
        // the cached path; a trim path of any other type falls through to the PathModifier check,
        // and modifiers are kept in list order.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.type == 1) {
                    this.trimmer.contents.add(trimPath);
                    trimPath.addListener(this);
                    continue;
                }
            }
            if (content instanceof PathModifier) {
                if (pathModifiers == null) {
                    pathModifiers = new ArrayList<>();
                }
                pathModifiers.add((PathModifier) content);
            }
        }
        // The modifier list is replaced on each call and stays null when none is found, while
        // trimmer contents are only added to.
        shapeGroup.shapeModifiers = pathModifiers;
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    @NonNull
    public final Path getPath() {
        if (this.pathValid) return this.path;

        this.path.reset();

        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }

        Path path = (Path) this.shapeGroup.getValue();
        // A null shape value returns the empty path without marking it valid, so the next call
        // tries again.
        if (path == null) return this.path;

        this.path.set(path);
        // Even-odd fill leaves holes where subpaths overlap; trimming is applied last, to the
        // copy.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimmer.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
}
