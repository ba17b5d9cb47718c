/*
 * Value holder for an icon resource id, a title and a sub line, with equality, hashing and text
 * output over all three fields.
 */
package app.pro;

import kotlin.jvm.internal.Intrinsics;

public final class ProPowerData {
    public final int icon;
    public final String title;
    public final String sub;

    public ProPowerData(int icon, String title, String sub) {
        this.icon = icon;
        this.title = title;
        this.sub = sub;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProPowerData)) return false;
        ProPowerData proPowerData = (ProPowerData) other;
        if (this.icon != proPowerData.icon) return false;
        if (!Intrinsics.areEqual(this.title, proPowerData.title)) return false;
        if (!Intrinsics.areEqual(this.sub, proPowerData.sub)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(icon) * 31;
        hash = (hash + title.hashCode()) * 31;
        return sub.hashCode() + hash;
    }

    @Override
    public final String toString() {
        int icon = this.icon;
        String title = this.title;
        String sub = this.sub;
        return new StringBuilder().append("ProPowerData(icon=").append(icon).append(", title=")
                .append(title).append(", sub=").append(sub).append(")").toString();
    }
}
