/* Receives error log lines with their tag and throwable. */
package app.common

fun interface LogHandler {
    fun e(tag: String, message: String, throwable: Throwable?)
}
