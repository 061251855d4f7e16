/*
 * Stand-in for the UI runtime's shared modifier operations: clip clips a layout to a shape.
 */
package shared

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipModifier
import androidx.compose.ui.graphics.Shape

object SharedOps {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.then(ClipModifier(shape))
}
