/*
 * Supplies the resource ids and flags for a bottom menu in this Material theme, picking a light or
 * dark variant of each resource from the boolean passed in. Every method is a fixed lookup with no
 * state, so the calls can come in any order and any number of times.
 */
package app.dialog.theme;

import com.kongzue.dialogx.interfaces.f;
import com.evlato.note.R;

public final class MaterialBottomMenuStyle extends f.a_2 {

    @Override
    public int a(boolean lightTheme) {
        if (lightTheme) {
            return R.layout.layout_dialogx_bottom_material;
        } else {
            return R.layout.layout_dialogx_bottom_material_dark;
        }
    }

    @Override
    public int c() {
        return 1;
    }

    @Override
    public int b(boolean lightTheme) {
        if (lightTheme) {
            return R.drawable.rect_dialogx_material_menu_split_divider;
        } else {
            return R.drawable.rect_dialogx_material_menu_split_divider_night;
        }
    }

    @Override
    public int e(boolean lightTheme) {
        if (lightTheme) {
            return R.color.black90;
        } else {
            return R.color.white90;
        }
    }

    @Override
    public int g(boolean lightTheme) {
        return 0;
    }

    @Override
    public int f(boolean lightTheme) {
        // Unlike the other lookups, the dark branch does not get a dark copy of the light image:
        // light gets the selection image and dark gets the non-select image.
        if (lightTheme) {
            return R.mipmap.img_dialogx_bottom_menu_material_item_selection;
        } else {
            return R.mipmap.img_dialogx_bottom_menu_material_item_non_select;
        }
    }

    @Override
    public int d(int itemsSize, int currentIndex, boolean lightTheme) {
        return 0;
    }

    @Override
    public boolean i() {
        return true;
    }

    @Override
    public void h() {}
}
