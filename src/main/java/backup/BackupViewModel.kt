package backup

/** The backup screen's view model, under the name BackupAndRestoreUI uses. */
typealias BackupViewModel = app.backuprestore.BackupRestoreViewModel
