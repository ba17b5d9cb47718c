/*
 * Declares the menu style with no overrides, so all of its behaviour comes from its base class.
 */
package app.dialog.theme;

import com.kongzue.dialogx.interfaces.f;

public final class MaterialMenuStyle extends f.b {
}
