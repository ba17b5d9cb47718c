package app.backuprestore

import android.net.Uri
import com.evlato.note.App
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine

/**
 * Sends the content behind [uri] to [url] with a WebDAV PUT.
 */
fun OkHttpSardine.upload(uri: Uri, url: String) {
    val bytes = App.context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    put(url, bytes)
}
