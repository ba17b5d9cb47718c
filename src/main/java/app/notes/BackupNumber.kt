package app.notes

import com.evlato.note.App

/** The number in a backup's file name: how many rows the database holds. */
fun getBackupNumber(): Int = App.AppAccess.getAppDatabase().articleDao().getCount()
