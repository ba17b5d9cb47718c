package com.kongzue.dialogx.interfaces;

import com.kongzue.dialogx.dialogs.BottomMenu;

import poptip.OptionsDialog;

/** DialogX OnMenuItemClickListener for an OptionsDialog, named a(text, dialog, index); false closes the menu. */
public interface l_2 extends OnMenuItemClickListener<BottomMenu> {

    boolean a(CharSequence charSequence, OptionsDialog optionsDialog, int i);

    @Override
    default boolean onClick(BottomMenu bottomMenu, CharSequence charSequence, int i) {
        return a(charSequence, (OptionsDialog) bottomMenu, i);
    }
}
