/* Helpers for addresses that ads open: fromUrl turns a text address into a Uri. */
package adcore

import android.net.Uri

object PrefsUtils {
    @JvmStatic
    fun fromUrl(url: String): Uri = Uri.parse(url.trim())
}
