/*
 * The character sets that text is encoded with.
 */
package charsets

import java.nio.charset.Charset

object CharsetConstants {
    @JvmField
    val UTF8: Charset = Charsets.UTF_8
}
