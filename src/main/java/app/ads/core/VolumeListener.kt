/*
 * Told when an ad's sound is muted or unmuted.
 */
package app.ads.core

interface VolumeListener {
    fun onMute(nested: Int?)

    fun onUnmute(nested: Int?)
}
