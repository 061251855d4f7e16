/*
 * Encodes texts for a URL and decodes them again: e encodes, with spaces as plus signs when asked,
 * and d decodes a whole text.
 */
package qi

import java.net.URLDecoder
import java.net.URLEncoder

object a_2 {
    @JvmStatic
    fun e(text: String, spaceToPlus: Boolean): String {
        val encoded = URLEncoder.encode(text, Charsets.UTF_8)
        return if (spaceToPlus) encoded else encoded.replace("+", "%20")
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun d(start: Int, end: Int, mask: Int, text: String): String = URLDecoder.decode(text, Charsets.UTF_8)
}
