/*
 * Gives the pop tip the default dialog enter and exit animations, a light or dark Material layout
 * chosen by the flag, and a fixed value of 3.
 */
package app.dialog.theme;

import com.kongzue.dialogx.interfaces.f;
import com.evlato.note.R;

public final class MaterialPopTipStyle extends f.c_2 {
    @Override
    public int b() {
        return R.anim.anim_dialogx_default_enter;
    }

    @Override
    public int c() {
        return R.anim.anim_dialogx_default_exit;
    }

    @Override
    public int d(boolean lightTheme) {
        if (lightTheme) {
            return R.layout.layout_dialogx_poptip_material;
        } else {
            return R.layout.layout_dialogx_poptip_material_dark;
        }
    }

    @Override
    public int a() {
        return 3;
    }
}
