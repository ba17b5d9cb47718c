/*
 * Resource that holds one File as given: get returns it, d returns its runtime class, c reports a
 * fixed size of 1 and b does nothing.
 */
package app.fileresource;

import i2.i_2;

import java.io.File;

import k6.v_2;

public final class FileResource implements v_2 {
    public final Object file;

    public FileResource(File file) {
        i_2.i(file);
        this.file = file;
    }

    @Override
    public final Class<File> d() {
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final void b() {
    }
}
