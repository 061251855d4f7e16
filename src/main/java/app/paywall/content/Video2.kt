/*
 * Carries a video source as localization data; toString prints Video(value=...).
 */
package app.paywall.content

import app.paywall.media.VideoSource
import kotlinx.serialization.Serializable

@Serializable
data class Video2(val value: VideoSource) : LocalizationData {
    override fun toString(): String = "Video(value=$value)"
}
