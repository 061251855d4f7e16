/*
 * Told when an ad could not be loaded.
 */
package adcore

import errors.AdLoadError

fun interface LoadCallback {
    fun onLoadFailed(error: AdLoadError)
}
