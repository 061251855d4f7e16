/*
 * Resolves a styled image's overlay, border and shadow for drawing: the overlay colour becomes the
 * background layer laid over the image; borders and shadows are already resolved and are drawn as
 * they are.
 */
package styling

import androidx.compose.runtime.Composer
import styles.BackgroundStyles
import styles.ColorBackground

object StyleResolvers {
    @JvmStatic
    fun resolveOverlay(overlay: OverlayStyle, composer: Composer): BackgroundStyles = ColorBackground(overlay)

    @JvmStatic
    fun resolveBorder(border: BorderStyle, composer: Composer): BorderStyle = border

    @JvmStatic
    fun resolveShadow(shadow: ShadowStyle, composer: Composer): ShadowStyle = shadow
}
