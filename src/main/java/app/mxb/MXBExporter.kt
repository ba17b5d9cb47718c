package app.mxb

import app.backuprestore.LocalFile
import com.evlato.note.App
import java.io.File

object MXBExporter {

    /**
     * Zips the database files, at the archive's root, into a .mxb file in the cache folder, as
     * restore extracts them. The caller closes the database first. Null when that fails.
     */
    fun export(): LocalFile? = try {
        val database = App.context.getDatabasePath("app_database")
        val mxb = File(App.context.cacheDir, "mxb-backup.mxb")
        mxb.delete()
        LocalFile(mxb.path).apply {
            addFiles(
                listOf(database, File("${database.path}-wal"), File("${database.path}-shm"))
                    .filter { it.exists() }
            )
        }
    } catch (e: Exception) {
        null
    }
}
