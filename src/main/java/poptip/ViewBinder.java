package poptip;

import android.view.View;

import com.kongzue.dialogx.interfaces.OnBindView;

/** DialogX OnBindView whose bind call takes the view first: bind(view, dialog). */
public abstract class ViewBinder<D> extends OnBindView<D> {

    public ViewBinder(int layoutResId) {
        super(layoutResId);
    }

    public abstract void bind(View view, D dialog);

    @Override
    public void onBind(D dialog, View view) {
        bind(view, dialog);
    }
}
