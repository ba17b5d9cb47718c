package k5;

import android.graphics.drawable.Drawable;

import coil.target.Target;

/** coil.target.Target under the name the code uses: k = onStart, j = onError, i = onSuccess. */
public interface a_2 extends Target {
    void k(Drawable placeholder);

    void j(Drawable error);

    void i(Drawable result);

    @Override
    default void onStart(Drawable placeholder) { k(placeholder); }

    @Override
    default void onError(Drawable error) { j(error); }

    @Override
    default void onSuccess(Drawable result) { i(result); }
}
