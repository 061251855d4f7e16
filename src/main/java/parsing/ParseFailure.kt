/*
 * A failure to parse media: the container is malformed or not supported.
 */
package parsing

import java.io.IOException

class ParseFailure(message: String?, cause: Throwable?, val containerMalformed: Boolean) : IOException(message, cause) {
    companion object {
        @JvmStatic
        fun malformed(message: String?, cause: Throwable?) = ParseFailure(message, cause, true)
    }
}
