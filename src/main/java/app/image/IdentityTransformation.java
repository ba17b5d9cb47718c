/*
 * A transformation that changes nothing: transform returns the same resource whatever the output
 * size, and the disk cache key gains no bytes.
 */
package app.image;

import androidx.annotation.NonNull;

import com.bumptech.glide.h_2;

import engine.Resource;

import imageload.Transformation;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @NonNull
    @Override
    public final Resource transform(@NonNull h_2 poolContext, @NonNull Resource input, int outWidth, int outHeight) {
        return input;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
