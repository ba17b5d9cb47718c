package androidx.appcompat.view.menu;

import android.content.Context;

/** AppCompat's SubMenuBuilder with f's a(). */
public class m_2 extends SubMenuBuilder {

    public m_2(Context context, MenuBuilder parentMenu, MenuItemImpl item) {
        super(context, parentMenu, item);
    }

    public h_2 a(int group, int id, int order, CharSequence title) {
        return new h_2(add(group, id, order, title));
    }
}
