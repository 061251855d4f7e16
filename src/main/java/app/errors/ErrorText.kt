/* Turns a caught error into a log line after the given prefix. */
package app.errors

object ErrorText {
    /** Appends the error's message, or the error itself when it has none, and returns the line. */
    @JvmStatic
    fun describe(error: Throwable, prefix: StringBuilder): String? =
        prefix.append(error.message ?: error.toString()).toString()
}
