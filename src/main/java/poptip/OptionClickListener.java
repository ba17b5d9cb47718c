package poptip;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

/** DialogX OnMenuItemClickListener for an OptionsDialog, as onOptionClick(text, dialog, index); false closes the menu. */
public interface OptionClickListener extends OnMenuItemClickListener<BottomMenu> {

    boolean onOptionClick(CharSequence charSequence, OptionsDialog optionsDialog, int i);

    @Override
    default boolean onClick(BottomMenu bottomMenu, CharSequence charSequence, int i) {
        return onOptionClick(charSequence, (OptionsDialog) bottomMenu, i);
    }
}
