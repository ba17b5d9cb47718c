package app.backuprestore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WebDAVCloud {
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    val client: la.b = la.b()
    var serverUrl: String = ""

    /**
     * Suspends until the launched job resumes it. The result is null when the listing fails.
     */
    suspend fun list(path: String): List<ka.a_2>? = suspendCoroutine { continuation ->
        scope.launch {
            continuation.resume(listResources(this, path))
        }
    }

    companion object {
        /**
         * Stores the URL and replaces the connection's client field with a new one built from the
         * old client's settings.
         */
        fun configure(
            connection: WebDAVConnection,
            URL: String,
            username: String,
            password: String
        ) {
            connection.serverUrl = URL
            val sardine = connection.client
            val old = sardine.a
            // Rebuild the HTTP client with all current settings and the new authenticator
            val builder = zc.u_2.a_2()
            builder.a = old.a
            builder.b_3 = old.b_3
            builder.c.addAll(old.c)
            builder.d.addAll(old.d)
            builder.e = old.e
            builder.f_3 = old.f_3
            builder.h = old.h
            builder.i = old.i
            builder.j = old.j
            builder.k = old.k
            builder.l = old.l
            builder.m = old.m
            builder.n = old.n
            builder.o_2 = old.o_2
            builder.p = old.p
            builder.q = old.q
            builder.r = old.r
            builder.s = old.s
            builder.t = old.t
            builder.u = old.u
            builder.v = old.v
            builder.w = old.w
            builder.x = old.x
            builder.y = old.y
            builder.z = old.z
            builder.A = old.A
            builder.B = old.B
            builder.C = old.C
            // Every other field is copied from the old client, so only g changes and the earlier
            // settings survive.
            builder.g = la.a_2(username, password)
            sardine.a = zc.u_2(builder)
        }
    }
}
