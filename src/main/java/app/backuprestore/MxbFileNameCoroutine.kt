/*
 * Builds a backup file name on an IO coroutine: a fourteen-digit local timestamp, year to second,
 * then a hyphen, the backup number from getBackupNumber, and .mxb.
 */
package app.backuprestore

import app.notes.getBackupNumber
import coroutine.CoroutineHelper.launchIo

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun createMxbBackupFileName(): String = suspendCoroutine { continuation ->
    launchIo {
        val count = getBackupNumber()
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        val currentDateAndTime = dateFormat.format(Date())
        continuation.resume("$currentDateAndTime-$count.mxb")
    }
}
