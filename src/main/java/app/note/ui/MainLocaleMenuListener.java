/*
 * Serves two screens through one menu-click listener. With actionIndex 0 the owner is cast to
 * MainUI and asked to export an image. With any other value it is cast to SettingsUI and switched
 * to the locale stored in App.locale.
 */
package app.note.ui;

import android.view.MenuItem;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.evlato.note.App;
import com.evlato.note.ui.base.BaseUI;
import com.evlato.note.ui.main.MainUI;
import com.evlato.note.ui.settings.SettingsUI;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class MainLocaleMenuListener implements MenuItem.OnMenuItemClickListener {
    public final int actionIndex;

    /**
     * Typed as BaseUI so that both screens fit; the caller must pass a MainUI with index 0 and a
     * SettingsUI otherwise, or the cast throws ClassCastException.
     */
    public final BaseUI ownerUi;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        switch (this.actionIndex) {
            case 0: {
                MainUI mainUI = (MainUI) this.ownerUi;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");

                mainUI.exportImage();
                return false;
            }
            default: {
                LocalizationActivity settingsUI = (SettingsUI) this.ownerUi;
                Intrinsics.checkNotNullParameter(settingsUI, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");

                App.AppAccess companion = App.companion;
                // App.locale must be set before this item is clicked, or this throws.
                Locale systemDefaultLocale = App.locale;
                if (systemDefaultLocale == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("systemDefaultLocale");
                    throw null;
                }

                // Applies the stored locale through LocalizationActivity.setLanguage and leaves
                // the click unconsumed.
                settingsUI.setLanguage(systemDefaultLocale);
                return false;
            }
        }
    }

    public MainLocaleMenuListener(BaseUI ownerUi, int actionIndex) {
        this.actionIndex = actionIndex;
        this.ownerUi = ownerUi;
    }
}
