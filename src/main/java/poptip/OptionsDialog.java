package poptip;

import androidx.fragment.app.w_2;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor;
import com.kongzue.dialogx.interfaces.j_2;
import com.kongzue.dialogx.interfaces.l_2;

/**
 * DialogX's BottomMenu under the names the app uses. The texts, icons and the cancel button are
 * copied in by refreshUI() and show(); the item listener is read when an item is chosen, so it may
 * be set after show().
 */
public class OptionsDialog extends BottomMenu implements l_2 {
    public CharSequence title;
    public CharSequence message;
    public CharSequence cancelButtonText;
    public j_2 cancelButtonClickListener;
    public w_2 iconAdapter;
    public MenuItemTextInfoInterceptor itemStyle;
    public l_2 listener;
    public l_2 itemClickListener;
    public l_2 itemClickHandler;

    public OptionsDialog() {
        super();
        setOnMenuItemClickListener(this);
    }

    protected void apply() {
        if (title != null) super.title = title;
        if (message != null) super.message = message;
        if (cancelButtonText != null) cancelText = cancelButtonText;
        if (cancelButtonClickListener != null) super.cancelButtonClickListener = cancelButtonClickListener;
        if (iconAdapter != null) setOnIconChangeCallBack(iconAdapter);
        if (itemStyle != null) setMenuItemTextInfoInterceptor(itemStyle);
    }

    @Override
    public boolean a(CharSequence charSequence, OptionsDialog optionsDialog, int i) {
        l_2 l = listener != null ? listener : itemClickListener != null ? itemClickListener : itemClickHandler;
        return l != null && l.a(charSequence, optionsDialog, i);
    }

    @Override
    public void refreshUI() {
        apply();
        super.refreshUI();
    }

    @Override
    public OptionsDialog show() {
        apply();
        super.show();
        return this;
    }

    @Override
    public String getString(int resId) {
        return super.getString(resId);
    }

    public OptionsDialog setItems(CharSequence[] items) {
        setMenuList(items);
        return this;
    }
}
