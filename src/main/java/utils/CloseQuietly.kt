/*
 * Closes a resource and ignores what fails while closing, except a RuntimeException.
 */
package utils

import java.io.Closeable

fun closeQuietly(closeable: Closeable) {
    try {
        closeable.close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}
