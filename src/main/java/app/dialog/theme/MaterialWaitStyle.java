/*
 * Describes the wait dialog style: a white or black colour chosen by theme, one fixed wait layout,
 * and a new WaitProgressView built from the given activity on each call. The remaining overrides
 * do nothing.
 */
package app.dialog.theme;

import android.app.Activity;

import com.kongzue.dialogx.interfaces.f;
import com.kongzue.dialogx.interfaces.o;
import com.evlato.note.R;

import progress.WaitProgressView;

public final class MaterialWaitStyle extends f.e_2 {

    @Override
    public int d(boolean lightTheme) {
        if (lightTheme) {
            return R.color.white;
        } else {
            return R.color.black;
        }
    }

    @Override
    public void c() {}

    @Override
    public o f(Activity activity) {
        return new WaitProgressView(activity);
    }

    @Override
    public void b() {}

    @Override
    public void a() {}

    @Override
    public int e() {
        return R.layout.layout_dialogx_wait;
    }
}
