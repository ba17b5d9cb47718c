package util

/** kotlinx delay under the name util uses. */
object CoroutineUtils {

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
