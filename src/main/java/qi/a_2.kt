/*
 * Encodes texts for a URL and decodes them again: e encodes, with spaces as plus signs when asked,
 * and d decodes a whole text. a and c are the bytes left as they are, and g escapes any other
 * byte.
 */
package qi

import java.net.URLDecoder
import java.net.URLEncoder

object a_2 {
    @JvmField
    val a: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    @JvmField
    val c: Set<Byte> = "-_.~".map { it.code.toByte() }.toSet()

    @JvmStatic
    fun g(b: Byte): String = "%%%02X".format(b.toInt() and 0xff)

    @JvmStatic
    fun e(text: String, spaceToPlus: Boolean): String {
        val encoded = URLEncoder.encode(text, Charsets.UTF_8)
        return if (spaceToPlus) encoded else encoded.replace("+", "%20")
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun d(start: Int, end: Int, mask: Int, text: String): String = URLDecoder.decode(text, Charsets.UTF_8)
}
