/*
 * Told when an MRAID view has loaded its creative.
 */
package mraid

fun interface MraidViewListener {
    fun onLoaded(view: MraidView)
}
