package androidx.appcompat.view.menu;

import android.view.MenuItem;

/** A menu item as f.a() hands it out; p is its click listener, run when the item is chosen. */
public class h_2 implements MenuItem.OnMenuItemClickListener {
    public final MenuItem item;
    public MenuItem.OnMenuItemClickListener p;

    public h_2(MenuItem item) {
        this.item = item;
        item.setOnMenuItemClickListener(this);
    }

    public h_2 setIcon(int iconRes) {
        item.setIcon(iconRes);
        return this;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return p != null && p.onMenuItemClick(menuItem);
    }
}
