package androidx.fragment.app;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack;

import poptip.OptionsDialog;

/** DialogX OnIconChangeCallBack for an OptionsDialog: x(dialog, index) gives the item's icon. */
public abstract class w_2 extends OnIconChangeCallBack<BottomMenu> {

    public abstract int x(OptionsDialog optionsDialog, int i);

    @Override
    public int getIcon(BottomMenu bottomMenu, int i, String str) {
        return x((OptionsDialog) bottomMenu, i);
    }
}
