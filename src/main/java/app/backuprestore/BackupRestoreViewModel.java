package app.backuprestore;

import androidx.lifecycle.ViewModel;

import app.ui.click.FragmentClickListener;

import com.evlato.note.ui.backuprestore.BackupAndRestoreUI;

/**
 * The backup screen's actions: each asks first in its dialog, then backs up.
 */
public final class BackupRestoreViewModel extends ViewModel {

    /** Into the picked local folder; without one, asks for it. */
    public final void backupToLocal(BackupAndRestoreUI ui) {
        new ActionClickListener(ui, 0).onClick(null);
    }

    /** To the WebDAV account; without one, asks for it. */
    public final void backupToWebDAV(BackupAndRestoreUI ui) {
        new FragmentClickListener(ui, 1).onClick(null);
    }
}
