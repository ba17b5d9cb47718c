/*
 * Contract for content that takes shape data and returns a modified version of it.
 */
package app.shape;

import androidx.annotation.NonNull;

import model.ShapeData;

public interface PathModifier extends Content {
    @NonNull
    ShapeData modifyPath(@NonNull ShapeData path);
}
