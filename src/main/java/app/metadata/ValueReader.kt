/*
 * Reads request metadata: the user agent to send, and integers from untyped values.
 */
package app.metadata

interface ValueReader {
    fun getUserAgent(): String?

    fun asInteger(value: Any?): Int?
}
