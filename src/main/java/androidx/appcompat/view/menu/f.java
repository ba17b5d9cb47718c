package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.SubMenu;

/**
 * AppCompat's MenuBuilder as the popup menus hand it out: a() adds an item and returns it as h_2,
 * sub-menus are m_2, and e is the callback the popup sets before it shows.
 */
public class f extends MenuBuilder {
    public MenuBuilder.Callback e;

    public f(Context context) {
        super(context);
    }

    public h_2 a(int group, int id, int order, CharSequence title) {
        return new h_2(add(group, id, order, title));
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int order, CharSequence title) {
        MenuItemImpl item = (MenuItemImpl) addInternal(group, id, order, title);
        m_2 subMenu = new m_2(getContext(), this, item);
        item.setSubMenu(subMenu);
        return subMenu;
    }
}
