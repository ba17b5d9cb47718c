/*
 * Gathers the Material dialog theme. It gives the light or dark dialog layout, the default enter
 * and exit animations, and fixed int values and arrays. It also hands out the sibling style
 * classes for tips, waits, bottom menus, menus and pop tips. Each getter builds a new object on
 * every call, so callers never share a style instance.
 */
package app.dialog.theme;

import com.kongzue.dialogx.interfaces.f;
import com.evlato.note.R;

public final class MaterialDialogStyle extends f {
    @Override
    public int d(boolean lightTheme) {
        if (lightTheme) {
            return R.layout.layout_dialogx_material;
        } else {
            return R.layout.layout_dialogx_material_dark;
        }
    }

    @Override
    public int[] m() {
        return new int[]{1, 3, 2};
    }

    @Override
    public int[] c() {
        return new int[]{3, 4, 2, 1};
    }

    @Override
    public int a() {
        return R.anim.anim_dialogx_default_enter;
    }

    @Override
    public int b() {
        return R.anim.anim_dialogx_default_exit;
    }

    @Override
    public f.d_2 h() {
        return new MaterialTipStyle();
    }

    @Override
    public f.e_2 i() {
        return new MaterialWaitStyle();
    }

    @Override
    public f.a_2 f() {
        return new MaterialBottomMenuStyle();
    }

    @Override
    public f.b g() {
        return new MaterialMenuStyle();
    }

    @Override
    public f.c_2 j() {
        return new MaterialPopTipStyle();
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public void e() {}

    @Override
    public int l() {
        return 1;
    }
}
