/*
 * The playback events that a video measurement session reports.
 */
package app.omid.events

interface AdSessionListener {
    fun sendImpression()

    fun sendStart()

    fun sendResume()

    fun sendFirstQuartile()

    fun sendMidpoint()

    fun sendThirdQuartile()

    fun sendComplete()

    fun sendPlayerState(playerVolume: Float, duration: Float)

    fun sendVolumeChange(volume: Float)
}
