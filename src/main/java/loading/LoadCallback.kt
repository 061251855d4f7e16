/*
 * Hears that a load ended without an ad.
 */
package loading

fun interface LoadCallback {
    fun onLoadFailed()
}
