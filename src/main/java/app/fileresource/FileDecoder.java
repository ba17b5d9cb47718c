/*
 * Decoder whose a accepts every source, returning true without checking it, and whose b wraps the
 * source in a FileResource without reading the file; a source that is not a File fails at the
 * cast.
 */
package app.fileresource;

import i6.i_2;
import i6.k_2;

import java.io.File;

import k6.v_2;

public final class FileDecoder implements k_2 {
    @Override
    public final boolean a(Object source, i_2 options) {
        File file = (File) source;
        return true;
    }

    @Override
    public final v_2 b(Object source, int width, int height, i_2 options) {
        File file = (File) source;
        return new FileResource(file);
    }
}
