/*
 * Holds optional settings for fade, slide, size change and scale, plus a hold flag and named extra
 * effects.
 */
package app.actions

data class TransitionData(
    val fade: FadeParams? = null,
    val slide: SlideParams? = null,
    val changeSize: ChangeSizeParams? = null,
    val scale: ScaleParams? = null,
    val hold: Boolean = false,
    val effectsMap: Map<String, Any> = emptyMap()
)
