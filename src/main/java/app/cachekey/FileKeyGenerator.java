package app.cachekey;

import app.request.RequestOptions;

import java.io.File;

public final class FileKeyGenerator implements KeyGenerator {
    /** If true, include the [File.lastModified] in the key. */
    public final boolean useLastModified;

    /** Create a new [FileKeyGenerator] instance. */
    public FileKeyGenerator(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }

    @Override
    public final String key(Object data, RequestOptions options) {
        // Any data that is not a File fails this cast.
        File file = (File) data;
        if (useLastModified) {
            // A changed modification time yields a new key, e.g. "/a.png:1234".
            return file.getPath() + ':' + file.lastModified();
        } else {
            return file.getPath();
        }
    }
}
