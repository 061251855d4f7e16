/*
 * Modifier helpers of the paywall's animated components: applyShape clips the content to a shape.
 */
package app.animation

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object AnimationUtils {
    fun applyShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
