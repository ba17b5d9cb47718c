/*
 * Ties a wait dialog to its activity's lifecycle. The callback adds itself as an observer when the
 * dialog shows and removes itself when it goes, so the activity's destruction closes only a dialog
 * that is still showing.
 */
package callback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

/** The review screen's wait dialog (kind 4): while it shows, it closes when the activity is destroyed. */
public final class ActivityCallback extends DialogLifecycleCallback<WaitDialog> implements DefaultLifecycleObserver {
    public final AppCompatActivity activity;
    public final int kind;

    public ActivityCallback(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onShow(WaitDialog dialog) {
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onDismiss(WaitDialog dialog) {
        activity.getLifecycle().removeObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Closes the wait dialog through WaitDialog's static dismiss, not through the dialog
        // passed to the other callbacks.
        WaitDialog.dismiss();
    }
}
