/*
 * Builds the File for an "image_cache" directory. It first checks whether that name carries a root
 * prefix: a leading separator, a double-separator network root, or a drive colon. If it does, the
 * name is returned unchanged; otherwise it is placed under the given base directory.
 */
package app.imagecache;

import files.FileUtilsBase;

import java.io.File;

import text.StringHelper;

public class ImageCacheDirectory extends FileUtilsBase {
  public static File resolveImageCacheDir(File resolvable) {
    int prefixLength = 0;
    File me =
    new File("image_cache");
    String path = me.getPath();
    char sep = File.separatorChar;
    int firstSlash = StringHelper.indexOf(path, sep, 0, false, 4);
    // A nonzero prefix length marks the name as already rooted. For example, "//srv/share/x" takes
    // this branch with nextSlash 5 and uncRootEnd 11, giving a prefix length of 12.
    if (firstSlash == 0) {
      prefixLength = 1;
      if (path.length() > 1 && path.charAt(1) == File.separatorChar) {
        int nextSlash = StringHelper.indexOf(path, File.separatorChar, 2, false, 4);
        if (nextSlash >= 0) {
          int uncRootEnd = StringHelper.indexOf(path, File.separatorChar, nextSlash + 1, false, 4);
          prefixLength = uncRootEnd >= 0 ? uncRootEnd + 1 : path.length();
        }
      }
    } else if (firstSlash > 0 && path.charAt(firstSlash - 1) == ':') {
      prefixLength = firstSlash + 1;
    } else if (firstSlash == -1 && StringHelper.endsWith(path, ':')) {
      prefixLength = path.length();
    }

    if (prefixLength > 0)
      return me;

    // The join avoids a doubled separator. "/data/" and "/data" both give "/data/image_cache", and
    // an empty base gives "image_cache" alone.
    String filePath = resolvable.toString();
    me =
    filePath.length() == 0 || StringHelper.endsWith(filePath, File.separatorChar) ? new File(filePath + me)
      : new File(new StringBuilder(filePath).append(File.separatorChar).append(me).toString());
    return me;
  }
}
