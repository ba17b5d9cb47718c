package c9

/** kotlinx.coroutines.delay under the name BuyUI calls. */
object Delays {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
