/*
 * Where a paywall video is fetched from.
 */
package app.paywall.media

import kotlinx.serialization.Serializable

@Serializable
data class VideoSource(val url: String)
