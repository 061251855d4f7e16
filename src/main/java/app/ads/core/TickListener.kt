/*
 * Told when the user skips an ad.
 */
package app.ads.core

interface TickListener {
    fun onSkip()
}
