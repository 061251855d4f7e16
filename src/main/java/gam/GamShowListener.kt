/*
 * Hears that a Google Ad Manager ad was shown.
 */
package gam

fun interface GamShowListener {
    fun onShown()
}
