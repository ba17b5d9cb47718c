/*
 * Sends a choice from a folder row's options menu to the callback for that row. The callback is
 * picked by the item's position in the menu. Rename opens a text input filled with the current
 * title and passes the entered name to the rename callback. Every other position runs its own
 * callback directly.
 */
package menu;

import app.ui.helpers.UiHelpers;

import android.content.Context;
import android.text.InputType;

import com.evlato.note.R;
import poptip.OptionClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import poptip.OptionsDialog;

/**
 * A folder row's menu entries, in list order: rename (asks for the name, filled with the title),
 * move, new note before, new note after, delete.
 */
public final class FolderMenuHandler implements OptionClickListener {
    /**
     * Used only to load the rename dialog's title string.
     */
    public final Context context;
    public final String title;
    public final Function0 move;
    public final Function0 before;
    public final Function0 after;
    public final Function0 delete;
    public final Function1 rename;

    public FolderMenuHandler(Context context, String title, Function0 move, Function0 before, Function0 after, Function0 delete, Function1 rename) {
        this.context = context;
        this.title = title;
        this.move = move;
        this.before = before;
        this.after = after;
        this.delete = delete;
        this.rename = rename;
    }

    @Override
    public final boolean onOptionClick(CharSequence charSequence, OptionsDialog optionsDialog, int i) {
        // The index is the item's position in the menu list, so reordering those items without
        // reordering these cases runs the wrong callback. An index outside 0 to 4 does nothing.
        switch (i) {
            case 0:
                // The current title fills the input, so an unchanged confirm hands the same name
                // back to rename.
                UiHelpers.showInputDialog(this.context.getString(R.string.rename), null, this.title, InputType.TYPE_CLASS_TEXT, this.rename, 0);
                break;
            case 1:
                this.move.invoke();
                break;
            case 2:
                this.before.invoke();
                break;
            case 3:
                this.after.invoke();
                break;
            case 4:
                this.delete.invoke();
                break;
            default:
                break;
        }
        // Returning false lets the menu close after any choice.
        return false;
    }
}
