/*
 * Link helpers: parses a link that has a scheme, copies a link's query but for some keys, tells
 * which links are resolved off the calling thread (web links), and builds the request that views a
 * link.
 */
package app.links

import android.content.Context
import android.net.Uri

object UriUtils {
    @JvmStatic
    fun parseUri(link: String): Uri? {
        val uri = Uri.parse(link)
        return if (uri.scheme.isNullOrEmpty()) null else uri
    }

    @JvmStatic
    fun copyQueryExcept(builder: Uri.Builder, uri: Uri, removeKeys: Collection<String>) {
        for (name in uri.queryParameterNames) {
            if (name !in removeKeys) {
                for (value in uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value)
                }
            }
        }
    }

    @JvmStatic
    fun shouldOpenAsync(link: String): Boolean {
        val scheme = parseUri(link)?.scheme ?: return false
        return scheme == "http" || scheme == "https"
    }

    @JvmStatic
    fun createRequest(context: Context, link: String): LinkRequest = LinkFactory.create(context, Uri.parse(link))
}
