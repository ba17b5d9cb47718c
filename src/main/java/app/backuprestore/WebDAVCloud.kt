/*
 * Holds one WebDAV client, its server URL and an IO scope shared by its calls. configure sets the
 * URL and credentials. list then suspends while listResources sends the PROPFIND through that
 * client in the scope.
 */
package app.backuprestore

import com.thegrizzlylabs.sardineandroid.DavResource
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

open class WebDAVCloud {
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    val client: OkHttpSardine = OkHttpSardine()
    var serverUrl: String = ""

    suspend fun list(path: String): List<DavResource>? = suspendCoroutine { continuation ->
        scope.launch {
            // Resumes exactly once with the listing or null; this is the launched coroutine's
            // scope, so the async is its child.
            continuation.resume(listResources(this, path))
        }
    }

    companion object {
        fun configure(
            connection: WebDAVCloud,
            URL: String,
            username: String,
            password: String
        ) {
            connection.serverUrl = URL
            connection.client.setCredentials(username, password)
        }
    }
}
