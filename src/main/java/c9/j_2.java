package c9;

import java.io.File;

import kotlin.io.FilesKt;

/** kotlin.io.FilesKt under the name the code uses: v = writeBytes. */
public final class j_2 {
    public static void v(File file, byte[] bytes) { FilesKt.writeBytes(file, bytes); }
}
