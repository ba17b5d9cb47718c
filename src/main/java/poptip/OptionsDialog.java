package poptip;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor;
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack;

/**
 * DialogX's BottomMenu under the names the app uses. The texts and the cancel button are copied in
 * by refreshUI() and show(); the icons, the item style and the item listener are read when the list
 * is drawn or an item is chosen, so they may be set after show().
 */
public class OptionsDialog extends BottomMenu implements OptionClickListener {
    public CharSequence title;
    public CharSequence message;
    public CharSequence cancelButtonText;
    public DialogButtonListener cancelButtonClickListener;
    public OptionIconProvider iconAdapter;
    public MenuItemTextInfoInterceptor<BottomMenu> itemStyle;
    public OptionClickListener itemClickListener;

    public OptionsDialog() {
        super();
        setOnMenuItemClickListener(this);
    }

    protected void apply() {
        if (title != null) super.title = title;
        if (message != null) super.message = message;
        if (cancelButtonText != null) cancelText = cancelButtonText;
        if (cancelButtonClickListener != null) super.cancelButtonClickListener = cancelButtonClickListener;
    }

    @Override
    public boolean onOptionClick(CharSequence charSequence, OptionsDialog optionsDialog, int i) {
        return itemClickListener != null && itemClickListener.onOptionClick(charSequence, optionsDialog, i);
    }

    @Override
    public OnIconChangeCallBack<BottomMenu> getOnIconChangeCallBack() {
        return iconAdapter != null ? iconAdapter : super.getOnIconChangeCallBack();
    }

    @Override
    public MenuItemTextInfoInterceptor<BottomMenu> getMenuItemTextInfoInterceptor() {
        return itemStyle != null ? itemStyle : super.getMenuItemTextInfoInterceptor();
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
