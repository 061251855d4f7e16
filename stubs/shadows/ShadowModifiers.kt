/* Stand-in for the UI runtime's shadow modifier under a renamed name: records the shadow and its shape as a modifier element. */
package shadows

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import styles.ShadowSpec

object ShadowModifiers {
    data class Shadow(val spec: ShadowSpec, val shape: Shape) : Modifier.Element

    fun shadow(modifier: Modifier, spec: ShadowSpec, shape: Shape): Modifier = modifier.then(Shadow(spec, shape))
}
