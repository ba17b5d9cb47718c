package poptip;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack;

/** DialogX OnIconChangeCallBack for an OptionsDialog: iconOf(dialog, index) gives the item's icon. */
public abstract class OptionIconProvider extends OnIconChangeCallBack<BottomMenu> {

    public abstract int iconOf(OptionsDialog optionsDialog, int i);

    @Override
    public int getIcon(BottomMenu bottomMenu, int i, String str) {
        return iconOf((OptionsDialog) bottomMenu, i);
    }
}
