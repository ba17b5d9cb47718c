package app.backuprestore;

import androidx.lifecycle.ViewModel;

/**
 * Declares nothing beyond what ViewModel provides.
 */
public final class BackupRestoreViewModel extends ViewModel {}
