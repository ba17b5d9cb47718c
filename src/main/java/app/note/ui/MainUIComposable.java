/*
 * A Compose lambda that either emits PrivacyContent, with an OpenUrlAction for URL clicks, or
 * skips its group when the composer allows skipping.
 */
package app.note.ui;

import androidx.compose.runtime.Composer;

import com.evlato.note.ui.main.MainUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MainUIComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final MainUI mainUi;

    public MainUIComposable(MainUI mainUI) {
        super(2);
        mainUi = mainUI;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        Composer $composer = composer;
        int $changed = i;
        // The expression is zero only when the masked bits equal 2. With $changed 2 it is zero and
        // skipping is allowed; with 0 it is 2, so content is always composed.
        if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
            PrivacyPolicyContentKt.PrivacyContent
                    (new OpenUrlAction(mainUi), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
