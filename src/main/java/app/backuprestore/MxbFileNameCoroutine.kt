package app.backuprestore

import app.notes.getBackupNumber
import app.util.launchIO

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun createMxbBackupFileName(): String = suspendCoroutine { continuation ->
    launchIO {
        val count = getBackupNumber()
        // The timestamp comes first so names sort by time, and the count from getBackupNumber
        // follows the hyphen.
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        val currentDateAndTime = dateFormat.format(Date())
        continuation.resume("$currentDateAndTime-$count.mxb")
    }
}
