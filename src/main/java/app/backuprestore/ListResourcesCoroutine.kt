/*
 * Runs the blocking WebDAV listing on the IO dispatcher as a child of the given scope and suspends
 * until it yields a list or null.
 */
package app.backuprestore

import com.thegrizzlylabs.sardineandroid.DavResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun WebDAVCloud.listResources(scope: CoroutineScope, path: String): List<DavResource>? {
    val davResourcesAsync = scope.async(Dispatchers.IO) { davResources(path) }
    return davResourcesAsync.await()
}
