/*
 * A one-argument lambda that casts its argument to String and calls ToastUtils.openUrl with the
 * held MainUI. It always returns Unit.
 */
package app.note.ui;

import com.evlato.note.ui.main.MainUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda<Object> implements Function1<Object, Object> {
    public final MainUI mainUi;

    public OpenUrlAction(MainUI mainUI) {
        super(1);
        this.mainUi = mainUI;
    }

    @Override
    public final Object invoke(Object url) {
        // A non-String argument throws ClassCastException here.
        app.util.ToastUtils.openUrl(mainUi, (String) url);
        return Unit.INSTANCE;
    }
}
