/*
 * Reads a text appearance style once into fields, then resolves its typeface and applies size,
 * colour, shadow and spacing to a TextPaint. The typeface comes from the style's font resource
 * when FontLoader can supply it. Otherwise the paint first gets a default built from the family
 * name or the generic family, and an asynchronous load later swaps in the real font through
 * TextAppearanceCallback. fontLoaded and resolvedTypeface are shared by these methods: once
 * fontLoaded is set, loadTypeface returns the cached typeface and fetchFontAsync reports it at
 * once.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.activity.result.k_2;
import androidx.fragment.app.w_2;

import fonts.FontLoader;

public final class TextAppearance {

    public final int textStyle;
    public final int genericFamily;
    public final int fontResId;
    public final String familyName;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx, shadowDy, shadowRadius;
    public float textSize;
    public ColorStateList textColor;
    public Typeface resolvedTypeface;
    public boolean fontLoaded = false;

    public TextAppearance(final Context context, final int resId) {
        TypedArray a = context.obtainStyledAttributes(resId, k_2.G);
        textSize = a.getDimension(0, 0);
        textColor = ResourceAttributes.getColorStateList(context, a, 3);
        final ColorStateList textHintColor = ResourceAttributes.getColorStateList(context, a, 4);
        final ColorStateList textColorLink = ResourceAttributes.getColorStateList(context, a, 5);
        textStyle = a.getInt(2, Typeface.NORMAL);
        // Defaults to 1, which resolveDefaultTypeface maps to sans serif when no family name
        // resolves.
        genericFamily = a.getInt(1, 1);
        // The font attribute at index 12 takes precedence over the one at index 10.
        final int textFontIndex = a.hasValue(12)
                ? 12
                : 10;
        fontResId = a.getResourceId(textFontIndex, 0);
        familyName = a.getString(textFontIndex);
        a.getBoolean(14, false);
        shadowColor = ResourceAttributes.getColorStateList(context, a, 6);
        shadowDx = a.getFloat(7, 0);
        shadowDy = a.getFloat(8, 0);
        shadowRadius = a.getFloat(9, 0);
        a.recycle();
        a = context.obtainStyledAttributes(resId, k_2.z);
        // Recorded separately so that applyToPaint sets letter spacing only when the style defines
        // it and otherwise leaves the paint's value alone.
        hasLetterSpacing = a.hasValue(0);
        letterSpacing = a.getFloat(0, 0);
        a.recycle();
    }

    public final Typeface loadTypeface(final Context context) {
        // After a load has finished, here or in fetchFontAsync, later calls return the cached
        // typeface without loading again.
        if (fontLoaded) {
            return resolvedTypeface;
        }
        // A restricted context skips the font resource and goes straight to the default typeface.
        if (!context.isRestricted()) {
            try {
                final Typeface fontFaceFont = FontLoader.loadFont(context, fontResId, new TypedValue(), 0, null, false, false);
                resolvedTypeface = fontFaceFont;
                if (fontFaceFont != null) {
                    resolvedTypeface = Typeface.create(fontFaceFont, textStyle);
                }
            } catch (Exception ignored) {
            }
        }
        // Fills in a default only when the font load produced nothing or threw; a loaded font is
        // kept.
        resolveDefaultTypeface();
        fontLoaded = true;
        return resolvedTypeface;
    }

    public final void fetchFontAsync(final Context context, final w_2 fontCallback) {
        if (isFontResourceAvailable(context)) {
            loadTypeface(context);
        } else {
            resolveDefaultTypeface();
        }
        // With no font resource there is nothing to fetch, so the default already resolved is
        // final.
        if (fontResId == 0) {
            fontLoaded = true;
        }
        if (fontLoaded) {
            fontCallback.B(resolvedTypeface, true);
        } else {
            try {
                final FontLoader.LoadCallback resultCallback =
                        new FontLoader.LoadCallback() {
                            @Override
                            public final void onLoadFailed(final int reason) {
                                // Set before notifying, so a loadTypeface call made from inside
                                // the callback returns the default already resolved instead of
                                // loading again.
                                fontLoaded = true;
                                fontCallback.A(reason);
                            }

                            @Override
                            public final void onLoaded(final Typeface font) {
                                resolvedTypeface = Typeface.create(font, textStyle);
                                fontLoaded = true;
                                fontCallback.B(resolvedTypeface, false);
                            }
                        };
                // A restricted context fails the callback with -4, and nothing else runs.
                if (context.isRestricted()) {
                    resultCallback.failAsync(-4);
                    return;
                }
                FontLoader.loadFont(context, fontResId, new TypedValue(), 0, resultCallback, false, false);
            } catch (Resources.NotFoundException e) {
                // Every failure marks the load finished and reports through A: 1 for a missing
                // resource, and -3 for any other exception.
                fontLoaded = true;
                fontCallback.A(1);
            } catch (Exception e) {
                fontLoaded = true;
                fontCallback.A(-3);
            }
        }
    }

    public final void applyToPaint(final Context context, final TextPaint tp, final Typeface tf) {
        final Typeface adjusted = FontWeightCompat.adjustWeight(context.getResources().getConfiguration(), tf);
        final Typeface typeface = adjusted != null ? adjusted : tf;
        tp.setTypeface(typeface);
        // Only the style bits the typeface lacks are faked: BOLD_ITALIC (3) on an italic typeface
        // (2) gives 3 & ~2 = 1, so fake bold with no skew.
        final int typefaceStyle = textStyle & ~typeface.getStyle();
        tp.setFakeBoldText((typefaceStyle & Typeface.BOLD) != 0);
        tp.setTextSkewX((typefaceStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        tp.setTextSize(textSize);
        if (hasLetterSpacing) {
            tp.setLetterSpacing(letterSpacing);
        }
    }

    public void resolveDefaultTypeface() {
        if (resolvedTypeface == null) {
            // A family name wins over the generic family; Typeface.create already applies
            // textStyle here, so the block below is skipped.
            if (familyName != null) {
                resolvedTypeface = Typeface.create(familyName, textStyle);
            }
        }
        if (resolvedTypeface == null) {
            switch (genericFamily) {
                case 1:
                    resolvedTypeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    resolvedTypeface = Typeface.SERIF;
                    break;
                case 3:
                    resolvedTypeface = Typeface.MONOSPACE;
                    break;
                default:
                    resolvedTypeface = Typeface.DEFAULT;
                    break;
            }
            resolvedTypeface = Typeface.create(resolvedTypeface, textStyle);
        }
    }

    public final boolean isFontResourceAvailable(final Context context) {
        Typeface dummyTypeface = null;
        if (fontResId != 0) {
            if (!context.isRestricted()) {
                // Probes with a null callback and the final flag set; callers treat a non-null
                // typeface as available and then load it synchronously.
                dummyTypeface = FontLoader.loadFont(context, fontResId, new TypedValue(), 0, null, false, true);
            }
        }
        return dummyTypeface != null;
    }

    public final void applyFontAsync(final Context context, final TextPaint textPaint, final w_2 fontCallback) {
        if (isFontResourceAvailable(context)) {
            applyToPaint(context, textPaint, loadTypeface(context));
        } else {
            resolveDefaultTypeface();
            applyToPaint(context, textPaint, resolvedTypeface);
            // fetchFontAsync checks availability again; with no font resource it reports the
            // default straight away, so the paint is set twice with the same typeface.
            fetchFontAsync(context, new TextAppearanceCallback(this, context, textPaint, fontCallback));
        }
    }

    public final void applyTextAppearance(
            final Context context, final TextPaint tp, final w_2 callback) {
        // If a font load is still pending, only the typeface is applied again later; colour and
        // shadow stay as set here.
        applyFontAsync(context, tp, callback);
        tp.setColor(
                textColor != null
                        ? textColor.getColorForState(
                        tp.drawableState, textColor.getDefaultColor())
                        : Color.BLACK);
        tp.setShadowLayer(
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColor != null
                        ? shadowColor.getColorForState(
                        tp.drawableState, shadowColor.getDefaultColor())
                        : Color.TRANSPARENT);
    }

}
