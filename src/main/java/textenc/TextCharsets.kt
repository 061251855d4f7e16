/*
 * The charsets that text is read in.
 */
package textenc

import java.nio.charset.Charset

object TextCharsets {
    val defaultCharset: Charset = Charsets.UTF_8
}
