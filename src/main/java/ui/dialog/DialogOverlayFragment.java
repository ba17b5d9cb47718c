/*
 * Hosts a BaseDialog's content view in a fragment whose window is made full screen, transparent
 * and free of dimming. x hands back the view passed to the constructor. D first runs its
 * superclass step, then takes the activity from BaseDialog.r(), stops early if there is no
 * activity, q0 or window, and sets the window's size, flags, system UI visibility and bar colours.
 * Touches on the content view are passed to another dialog on the same activity when one matches,
 * and otherwise to the activity.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.n_2;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.g_2;

import java.lang.ref.WeakReference;

/**
 * 透明背景DialogFragment
 */
public final class DialogOverlayFragment extends n_2 {

    /**
     * A weak reference, so this fragment does not keep the activity alive. It stays null until D
     * finds an Activity.
     */
    public WeakReference<Activity> activityRef = null;
    public View contentView;
    public BaseDialog dialog;

    public DialogOverlayFragment(BaseDialog dialog, View contentView) {
        this.contentView = contentView;
        this.dialog = dialog;
    }

    /**
     * Returns the stored view as it is, without inflating any layout.
     */
    @Override
    public View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentView;
    }

    @Override
    public final void D() {
        super.D();
        // Runs on every call to D. When BaseDialog.r() is not an Activity, the reference found on
        // an earlier call is kept.
        if (BaseDialog.r() != null && BaseDialog.r() instanceof Activity) {
            activityRef = new WeakReference<>((Activity) BaseDialog.r());
        }
        if (activityRef == null || activityRef.get() == null) return;
        Activity activity = activityRef.get();
        if (q0 == null) return;
        Window window = q0.getWindow();
        if (window == null) return;
        // Clearing FLAG_NOT_FOCUSABLE lets the window take focus so its text fields can open the
        // keyboard, and ADJUST_RESIZE then shrinks the layout to make room for it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // -1 is MATCH_PARENT for both sizes. A dimAmount of 0 leaves whatever is behind the window
        // undarkened, and the TRANSPARENT format allows see-through pixels.
        layoutParams.width = -1;
        layoutParams.height = -1;
        layoutParams.dimAmount = 0;
        layoutParams.format = PixelFormat.TRANSPARENT;

        // 将触摸事件转交给同一 Activity 上的其他对话框，否则交给 Activity
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The first dialog that belongs to the same activity, is not this dialog and is
                // not a g_2 gets the event through its j() view, and the touch is reported as
                // handled.
                for (BaseDialog baseDialog : BaseDialog.o()) {
                    if (baseDialog.l() == activity) {
                        if (baseDialog != dialog && !(baseDialog instanceof g_2)) {
                            baseDialog.toString();
                            baseDialog.j().dispatchTouchEvent(event);
                            return true;
                        }
                    }
                }
                return activity.dispatchTouchEvent(event);
            }
        });
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setPadding(0, 0, 0, 0);

        // layoutInDisplayCutoutMode exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // The light-status-bar bit is copied from the activity's decor view, so the status bar
        // icons keep the same shade as on the screen underneath.
        if (activity != null && (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
            flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flag);
        // Together with the transparent colours below, drawing the bar backgrounds lets the
        // window's content show through both system bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
