/*
 * Zero-argument function that loads the LXGWWenKaiScreenR.ttf asset font through FontUtils with
 * the app context; FontUtils wraps its single instance in a lazy value.
 */
package app.util;

import com.evlato.note.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FontInitAction extends Lambda<Object> implements Function0<Object> {

    public static final FontInitAction INSTANCE = new FontInitAction();

    public FontInitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return FontUtils.loadAssetTypeface(
            App.AppAccess.getContext(),
            "LXGWWenKaiScreenR.ttf"
        );
    }
}
