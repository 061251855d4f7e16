/*
 * Hears how loading the emoji metadata ended: onFailed with the error when it failed.
 */
package app.codec

interface LoaderCallback {
    fun onFailed(error: Throwable?)
}
