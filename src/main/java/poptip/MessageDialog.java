/*
 * Callers set the title, message, button texts and cancel listener as plain public fields. apply()
 * pushes them into the library's own fields right before each draw. A field left null keeps
 * whatever the library already holds, so values set earlier through setters survive. A field
 * changed while the dialog is showing takes effect only after refresh() or refreshUI().
 */
package poptip;

import android.app.Activity;
import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * DialogX's MessageDialog under the names the app calls. The app writes the texts into public
 * fields; refresh() and show() copy every field that was set into the dialog.
 */
public class MessageDialog extends com.kongzue.dialogx.dialogs.MessageDialog {
    public CharSequence title;
    public CharSequence message;
    public CharSequence confirmText;
    public CharSequence cancelText;
    public CharSequence negativeText;
    public CharSequence cancelButtonText;
    public DialogButtonListener cancelButtonClickListener;

    public MessageDialog() {
        super();
    }

    /**
     * Copies only the non-null fields, so calling it many times is harmless.
     */
    protected void apply() {
        if (title != null) super.title = title;
        if (message != null) super.message = message;
        if (confirmText != null) okText = confirmText;
        // Three fields write the same cancel text. Because of this order, cancelText wins over
        // cancelButtonText, which wins over negativeText, when more than one is set.
        if (negativeText != null) super.cancelText = negativeText;
        if (cancelButtonText != null) super.cancelText = cancelButtonText;
        if (cancelText != null) super.cancelText = cancelText;
        if (cancelButtonClickListener != null) super.cancelButtonClickListener = cancelButtonClickListener;
    }

    /**
     * Copies the fields in before every redraw of the dialog.
     */
    @Override
    public void refreshUI() {
        apply();
        super.refreshUI();
    }

    public void refresh() {
        refreshUI();
    }

    /**
     * The fields are copied before super.show(), so the first draw already uses them.
     */
    @Override
    public MessageDialog show() {
        apply();
        super.show();
        return this;
    }

    @Override
    public void show(Activity activity) {
        apply();
        super.show(activity);
    }

    public void showDialog() {
        show();
    }

    @Override
    public String getString(int resId) {
        return super.getString(resId);
    }

    public MessageDialog setOkButton(int resId, DialogButtonListener listener) {
        return setOkButton(getString(resId), listener);
    }

    public MessageDialog setOkButton(CharSequence text, DialogButtonListener listener) {
        super.setOkButton(text, (OnDialogButtonClickListener) listener);
        return this;
    }

    public MessageDialog setPositiveButton(int resId, DialogButtonListener listener) {
        return setOkButton(resId, listener);
    }

    /**
     * Adapts a Kotlin lambda to the library's button listener. The lambda gets this dialog and the
     * clicked view, and returning false lets the dialog close after the click.
     */
    public MessageDialog setPositiveButton(int resId, Function2<? super MessageDialog, ? super View, Unit> onClick) {
        super.setOkButton(getString(resId), (OnDialogButtonClickListener) (dialog, view) -> {
            onClick.invoke((MessageDialog) dialog, view);
            return false;
        });
        return this;
    }

    /**
     * Sets the cancel button from a string resource. A non-null cancel text field still replaces
     * that text at the next apply().
     */
    public MessageDialog setNegativeButton(int resId) {
        setCancelButton(resId);
        return this;
    }

    public MessageDialog setCancel(int resId) {
        return setNegativeButton(resId);
    }
}
