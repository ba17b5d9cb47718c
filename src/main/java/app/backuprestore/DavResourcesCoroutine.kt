package app.backuprestore

import com.thegrizzlylabs.sardineandroid.model.Allprop
import com.thegrizzlylabs.sardineandroid.model.Propfind

import java.io.StringWriter
import java.nio.charset.Charset

// Sends a depth-1 PROPFIND for all properties; any failure yields null
internal fun WebDAVCloud.davResources(path: String): List<ka.a_2>? {
    // Stays null unless the request completes, because the outer catch discards every exception.
    var list: List<ka.a_2>? = null
    try {
        val sardine = client
        val propfind = Propfind()
        propfind.setAllprop(Allprop())

        var mediaType: zc.t_2? = zc.t_2.a_2.b("text/xml")
        val writer = StringWriter()
        try {
            // Serializer errors are rethrown and reach the outer catch, so the function returns
            // null.
            na.b.a().write(propfind, writer)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val content: String = writer.toString()

        // Use the charset named by the media type, falling back to UTF-8
        var charset: Charset? = Charsets.UTF_8
        if (mediaType != null) {
            var charsetName: String? = null
            // The list is read in pairs, with names at even indexes and values after them. For
            // example, ["charset", "utf-8"] gives "utf-8".
            for (i in 0 until mediaType.b.size step 2) {
                if (mediaType.b[i].equals("charset", ignoreCase = true)) {
                    charsetName = mediaType.b[i + 1]
                    break
                }
            }
            charset = if (charsetName != null) {
                try {
                    Charset.forName(charsetName)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }
            // When the charset is absent or unknown, the body is encoded as UTF-8 and the type is
            // told so. For example, "text/xml" becomes "text/xml; charset=utf-8".
            if (charset == null) {
                charset = Charsets.UTF_8
                mediaType = zc.t_2.a_2.b("$mediaType; charset=utf-8")
            }
        }
        val bytes = content.toByteArray(charset)
        val length = bytes.size
        ad.b.b(bytes.size.toLong(), 0L, length.toLong())
        val requestBody = zc.y_2(length, 0, mediaType, bytes)

        val request = zc.w_2.a_2()
        request.e(path)
        // Depth 1 asks for the resource and its immediate children only.
        request.c("Depth", Integer.toString(1))
        request.d("PROPFIND", requestBody)
        @Suppress("UNCHECKED_CAST")
        list = sardine.a(request.a(), ca.a_2()) as List<ka.a_2>
    } catch (e: Exception) {
    }
    return list
}
