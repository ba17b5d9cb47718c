/*
 * Applies a font-load result to the TypefaceTarget's holder unless cancelled is set. A ignores its
 * reason and uses the fallback typeface given at construction, while B uses the typeface it
 * receives. The holder is refreshed only when applyTypeface returns true.
 */
package app.font;

import android.graphics.Typeface;

import androidx.fragment.app.w_2;

import typefaces.TypefaceHolder;
import typefaces.TypefaceTarget;

public final class FallbackFontCallback extends w_2 {

    public final Target target;

    public final Typeface fallbackTypeface;

    public boolean cancelled;

    public FallbackFontCallback(final TypefaceTarget target, final Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.target = target;
    }

    @Override
    public final void A(final int reason) {
        final Typeface typeface = fallbackTypeface;
        if (!cancelled) {
            // The field is typed as Target but only ever holds the TypefaceTarget passed to the
            // constructor, so this cast holds.
            final TypefaceHolder holder = ((TypefaceTarget) target).holder;
            if (holder.applyTypeface(typeface)) {
                holder.refresh(false);
            }
        }
    }

    @Override
    public final void B(final Typeface typeface, final boolean fromCache) {
        if (!cancelled) {
            final TypefaceHolder holder = ((TypefaceTarget) target).holder;
            if (holder.applyTypeface(typeface)) {
                holder.refresh(false);
            }
        }
    }

    // Receiver of the loaded or fallback typeface.
    public interface Target {}
}
