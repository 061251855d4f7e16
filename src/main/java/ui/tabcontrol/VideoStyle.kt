/*
 * Style of a video component as the configuration gives it, with the video and poster assets and
 * the path they are resolved under; null fields take the value of the state below.
 */
package ui.tabcontrol

import styles.BorderSpec
import styles.ShadowSpec

data class VideoStyle(
    val corners: Float? = null,
    val fill: String? = null,
    val autoplay: Boolean? = null,
    val loop: Boolean? = null,
    val muted: Boolean? = null,
    val playsInline: Boolean? = null,
    val showControls: Boolean? = null,
    val color: String? = null,
    val sizing: String? = null,
    val poster: String? = null,
    val padding: Float? = null,
    val placeholderStyle: String? = null,
    val errorStyle: String? = null,
    val cornerRadius: Float? = null,
    val tint: String? = null,
    val path: String? = null,
    val video: String? = null,
    val border: BorderSpec? = null,
    val shape: ShadowSpec? = null,
)
