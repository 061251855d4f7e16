/*
 * Stand-in for media3's ParserException: media data that could not be parsed.
 */
package androidx.media3.common

import java.io.IOException

class ParserException(message: String?, cause: Throwable?, val contentIsMalformed: Boolean) : IOException(message, cause) {
    companion object {
        @JvmStatic
        fun createForMalformedContainer(message: String?, cause: Throwable?): ParserException =
            ParserException(message, cause, true)

        @JvmStatic
        fun create(message: String?, cause: Throwable?): ParserException = ParserException(message, cause, true)
    }
}
