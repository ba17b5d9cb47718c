/*
 * Shows a welcome dialog after a 100 ms pause. The dialog has a custom layout whose ComposeView
 * renders MainUIComposable for the given ui, and agree and disagree buttons. Agree is handled by
 * PrivacyAgreeDialogListener and disagree by ExitConfirmDialogListener.
 */
package app.note.ui

import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.ui.helpers.UiHelpers
import poptip.ViewBinder
import kotlinx.coroutines.delay
import com.evlato.note.R
import com.evlato.note.ui.main.MainUI
import poptip.ConfirmDialog

suspend fun AppAgreeTask(ui: MainUI) {
    delay(100L)
    ConfirmDialog().apply {
        message = getString(R.string.software_welcome_banner)
        applyMessage()

        setCustomView(object : ViewBinder<ConfirmDialog>(R.layout.layout_app_agree) {
            override fun bind(view: View?, dialog: ConfirmDialog?) {
                // If the view or its composeView is missing, bind returns early and the custom
                // area is left without content.
                val composeView = view?.findViewById<ComposeView>(R.id.composeView) ?: return
                composeView.setContent(UiHelpers.composableLambdaInstance(MainUIComposable(ui), -1036465411, true))
            }
        })
        setOkButton(R.string.agree, PrivacyAgreeDialogListener())
        setCancelButton(R.string.disagree)
        cancelButtonClickListener = ExitConfirmDialogListener(ui)
        // Runs after both buttons and the cancel listener are set, and before show.
        applyButtons()
        show()
    }
}
