/* Settings of the plain text plugin: the charsets to accept, with or without a quality, and the fallback for responses. */
package httpplugins

import java.nio.charset.Charset

class PlainTextConfig {
    val charsets = LinkedHashSet<Charset>()

    val charsetQuality = LinkedHashMap<Charset, Float>()

    var responseCharsetFallback: Charset = Charsets.UTF_8
}
