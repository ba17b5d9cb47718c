/*
 * Declares the tip style without overriding anything, which leaves all behaviour to its base
 * class.
 */
package app.dialog.theme;

import com.kongzue.dialogx.interfaces.f;

public final class MaterialTipStyle extends f.d_2 {
}
