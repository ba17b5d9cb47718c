package ac

import backup.AutoBackupState

/** backup.AutoBackupState under the names the Kotlin callers use: e lock, f_3 trimLevel, g lastTrimLevel. */
object w0_2 {
    val e: Any get() = AutoBackupState.lock
    var f_3: Int
        get() = AutoBackupState.trimLevel
        set(value) { AutoBackupState.trimLevel = value }
    var g: Int
        get() = AutoBackupState.lastTrimLevel
        set(value) { AutoBackupState.lastTrimLevel = value }
}
