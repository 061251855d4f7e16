/* The character sets the parsers use, with a UTF-8. */
package hj

import java.nio.charset.Charset

object a_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
