package app.backuprestore

import com.thegrizzlylabs.sardineandroid.DavResource

// Sends a depth-1 PROPFIND for all properties; any failure yields null
internal fun WebDAVCloud.davResources(path: String): List<DavResource>? {
    // Stays null unless the request completes, because the outer catch discards every exception.
    var list: List<DavResource>? = null
    try {
        val sardine = client
        list = sardine.list(path, 1, true)
    } catch (e: Exception) {
    }
    return list
}
