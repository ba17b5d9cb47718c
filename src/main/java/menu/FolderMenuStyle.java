package menu;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor;
import com.kongzue.dialogx.util.TextInfo;

/** The folder menu's item style: the last entry, delete, is red. */
public final class FolderMenuStyle extends MenuItemTextInfoInterceptor<BottomMenu> {

    @Override
    public TextInfo menuItemTextInfo(BottomMenu dialog, int index, String menuText) {
        if (index == 4) {
            return new TextInfo().setFontColor(0xFFE53935);
        }
        return null;
    }
}
