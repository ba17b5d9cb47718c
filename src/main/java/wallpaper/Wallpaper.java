/*
 * An immutable value for one wallpaper choice: name, intro, a data source object (a Uri when the
 * user picks an image) and the whiteFont flag. equals, hashCode and toString are all based on
 * these values.
 */
package wallpaper;

import kotlin.jvm.internal.Intrinsics;

public final class Wallpaper {

    public final String name;
    public final String intro;
    public final Object data;
    public final boolean whiteFont;

    /**
     * throw null raises NullPointerException, so instances come only from the four-argument
     * constructor.
     */
    public Wallpaper() {
        throw null;
    }

    public Wallpaper(String name, String intro, Object data, boolean whiteFont) {
        // Only data is checked for null; name and intro are stored as given.
        Intrinsics.checkNotNullParameter(data, "data");
        this.name = name;
        this.intro = intro;
        this.data = data;
        this.whiteFont = whiteFont;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Wallpaper)) {
            return false;
        }
        Wallpaper other = (Wallpaper) o;
        return Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.intro, other.intro)
                && Intrinsics.areEqual(this.data, other.data)
                && this.whiteFont == other.whiteFont;
    }

    @Override
    public final int hashCode() {
        // Computes ((name*31 + intro)*31 + data)*31 + (whiteFont ? 1 : 0) with wrapping int
        // arithmetic. With hashes 1, 2 and 3 and whiteFont true, the result is 31807.
        int nameHash = this.name.hashCode() * 31;
        int result = (this.data.hashCode() + (nameHash + this.intro.hashCode()) * 31)
                * 31;
        return result + (this.whiteFont ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Wallpaper(name=" + this.name + ", intro=" + this.intro + ", data=" + this.data + ", whiteFont=" + this.whiteFont + ")";
    }
}
