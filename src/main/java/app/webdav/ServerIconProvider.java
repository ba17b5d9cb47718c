/*
 * Gives each row of the server picker its icon. Positions 0, 1 and 2 each get their own drawable,
 * in the same order as the picker's three labels, and any other position falls back to the generic
 * web icon.
 */
package app.webdav;

import poptip.OptionIconProvider;

import com.evlato.note.R;

import poptip.OptionsDialog;

public final class ServerIconProvider extends OptionIconProvider {
    @Override
    public int iconOf(OptionsDialog optionsDialog, int position) {
        int iconRes = 0;
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    iconRes = R.drawable.ic_teracloud;
                }
            } else {
                iconRes = R.drawable.ic_yandex;
            }
        } else {
            iconRes = R.drawable.ic_jianguoyun;
        }
        if (iconRes == 0) {
            iconRes = R.drawable.ic_web;
        }
        return iconRes;
    }
}
