/*
 * Sets up an ImageDecoder once the image header is known. Options are read once, in the
 * constructor, into final fields. The header callback then picks the hardware or software
 * allocator through one HardwareConfigState shared by every listener. It also picks a memory
 * policy, attaches a PartialImageListener and scales the image to a target size with the scale
 * strategy. Last, it chooses the target color space from the preferred space, the source's gamut
 * and the API level.
 */
package app.image;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.DecodeOptions;
import bitmap.HardwareConfigState;
import bitmap.ScaleStrategy;

import imageload.DecodeFormat;
import imageload.Option;
import imageload.Options;
import imageload.PreferredColorSpace;

public final class DecodeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @NonNull
    public final HardwareConfigState downsampler;
    public final int requestedWidth;
    public final int requestedHeight;
    @NonNull
    public final DecodeFormat preferredConfig;
    @NonNull
    public final ScaleStrategy scaler;
    public final boolean hardwareAllowed;
    @Nullable
    public final PreferredColorSpace colorSpace;

    public DecodeHeaderListener(int requestedWidth, int requestedHeight, @NonNull Options options) {
        // Lazily create the shared hardware config state.
        if (HardwareConfigState.instance == null) {
            // The null check is repeated under the class lock, so two threads that both saw null
            // cannot each create a state object.
            synchronized (HardwareConfigState.class) {
                if (HardwareConfigState.instance == null) {
                    HardwareConfigState.instance = new HardwareConfigState();
                }
            }
        }
        this.downsampler = HardwareConfigState.instance;
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.preferredConfig = options.get(DecodeOptions.DECODE_FORMAT);
        this.scaler = options.get(ScaleStrategy.OPTION);
        Option<Boolean> hardwareOption = DecodeOptions.ALLOW_HARDWARE_CONFIG;
        // A missing option counts as false, and the null check keeps the second get from unboxing
        // null.
        this.hardwareAllowed = options.get(hardwareOption) != null && options.get(hardwareOption);
        this.colorSpace = options.get(DecodeOptions.PREFERRED_COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info, @NonNull ImageDecoder.Source source) {
        // The shared state decides from the requested size and the hardwareAllowed flag; a false
        // answer falls back to software memory.
        if (this.downsampler.isHardwareConfigAllowed(this.requestedWidth, this.requestedHeight, this.hardwareAllowed, false)) {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }
        // Only PREFER_RGB_565 asks the decoder to save memory; every other format keeps the
        // default policy.
        if (this.preferredConfig == DecodeFormat.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }
        decoder.setOnPartialImageListener(new PartialImageListener());
        Size size = info.getSize();
        // Integer.MIN_VALUE means no size was requested on that axis, so the image's own size is
        // used; a 4000x3000 image with width MIN_VALUE and height 500 aims at 4000x500.
        int targetWidth = this.requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
        int targetHeight = this.requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;
        // One factor scales both axes, which keeps the aspect ratio; if the strategy returns 0.25
        // for a 4000x3000 image, the target becomes 1000x750 after rounding.
        float scaleFactor = this.scaler.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        int targetSizeWidth = Math.round(size.getWidth() * scaleFactor);
        int targetSizeHeight = Math.round(scaleFactor * size.getHeight());
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        decoder.setTargetSize(targetSizeWidth, targetSizeHeight);
        PreferredColorSpace colorSpace = this.colorSpace;
        // With no preferred color space the decoder keeps its own default.
        if (colorSpace == null) return;

        ColorSpace.Named actualNamedColorSpace;
        // From API 28 Display P3 is chosen only when it was requested and the source reports a
        // wide-gamut space, otherwise sRGB; API 26 and 27 always get sRGB, and older versions set
        // no target color space.
        if (Build.VERSION.SDK_INT >= 28) {
            boolean prefersExtendedRange =
                    colorSpace == PreferredColorSpace.DISPLAY_P3 &&
                    info.getColorSpace() != null &&
                    info.getColorSpace().isWideGamut();

            if (prefersExtendedRange) {
                actualNamedColorSpace = ColorSpace.Named.DISPLAY_P3;
            } else {
                actualNamedColorSpace = ColorSpace.Named.SRGB;
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            actualNamedColorSpace = ColorSpace.Named.SRGB;
        } else return;

        decoder.setTargetColorSpace(ColorSpace.get(actualNamedColorSpace));
    }
}
