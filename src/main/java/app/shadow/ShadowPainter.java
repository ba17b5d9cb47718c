/*
 * Keeps the paints, path and gradient tables used to draw shadows. A color passed to applyColor is
 * turned into three alpha-adjusted variants, and only the key variant is set on the shadow paint.
 * The constructor applies a default color and sets up the fill and outline paints.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import colors.AlphaColors;

public final class ShadowPainter {

    /**
     * Shared by every instance. The static block allocates these without filling in colors, so
     * each entry starts at 0.
     */
    public static final int[] radialColors;
    public static final float[] radialStops;
    public static final int[] linearColors;
    public static final float[] linearStops;
    public final Path path;
    public Paint clearPaint;
    public final Paint shadowPaint;
    public final Paint fillPaint;
    public final Paint outlinePaint;
    public int keyAlpha;
    public int ambientAlpha;
    public int outlineAlpha;

    static {
        radialColors = new int[3];
        radialStops = new float[]{0.0F, 0.5F, 1.0F};
        linearColors = new int[4];
        // The first two linear stops are equal, so the gradient's first two colors meet at 0.
        linearStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    }

    public ShadowPainter() {
        this.path = new Path();
        this.clearPaint = new Paint();
        this.shadowPaint = new Paint();
        // Applies a default color through applyColor, so all three alpha fields are set before the
        // constructor finishes.
        this.applyColor(-16777216);
        this.clearPaint.setColor(0);
        // 4 is Paint.DITHER_FLAG
        Paint fillPaint = new Paint(4);
        fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = fillPaint;
        // Copies the fill paint's settings, so the outline starts with the same style and flags.
        this.outlinePaint = new Paint(this.fillPaint);
    }

    /**
     * Derives three variants of one color with different alpha values and stores them. keyAlpha
     * also becomes the shadow paint's color, while ambientAlpha and outlineAlpha are only stored
     * here.
     */
    public final void applyColor(int color) {
        this.keyAlpha = AlphaColors.withAlpha(color, 68);
        this.ambientAlpha = AlphaColors.withAlpha(color, 20);
        this.outlineAlpha = AlphaColors.withAlpha(color, 0);
        this.shadowPaint.setColor(this.keyAlpha);
    }

}
