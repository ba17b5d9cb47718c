package app.backuprestore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Creates the WebDAV folder at [path] unless it exists, then resumes with the path. A failed
 * request still resumes with the path, and the request that follows reports the error.
 */
internal suspend fun createDirectoryCoroutine(
    cloud: WebDavBackupCloud,
    path: String,
    continuation: Continuation<String>
) {
    withContext(Dispatchers.IO) {
        try {
            if (!cloud.client.exists(path)) {
                cloud.client.createDirectory(path)
            }
        } catch (e: Exception) {
        }
    }
    continuation.resume(path)
}
