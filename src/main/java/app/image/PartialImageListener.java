/*
 * Returning false makes ImageDecoder throw on incomplete input rather than return a partial image.
 */
package app.image;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
