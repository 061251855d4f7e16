/*
 * Told when an ad's playback starts, or starts again.
 */
package app.ads.core

interface LifecycleListener {
    fun onStart()
}
