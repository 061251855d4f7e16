/*
 * Style of a video component as the configuration gives it, with the video and poster assets and
 * the path they are resolved under; null fields take the value of the state below. The video state
 * reads its visibility (enabled), shape, padding and margin (primaryTracker, secondaryTracker),
 * size (anchors), and the poster as its image reference.
 */
package ui.tabcontrol

import app.geometry.SizeValue
import components.Padding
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
    val enabled: Boolean? = null,
    val shapeSpec: Any? = null,
    val primaryTracker: Padding? = null,
    val secondaryTracker: Padding? = null,
    val anchors: SizeValue? = null,
) {
    val imageRef: String?
        get() = poster
}
