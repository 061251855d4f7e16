/*
 * Stand-in for the UI runtime's SubcomposeMeasureScope under its obfuscated name: Z composes a
 * slot's content with the composer given and gives a measurable for each node it emits, which
 * measures to the node's size modifier within the constraints and keeps its placeable on the node
 * (attribute "placeable"). E and e0 turn pixels into Dp and back, o0 gives the layout's result.
 * subcompose and layout are Z and o0 under SubcomposeMeasureScope's own names.
 */
package J0

import androidx.compose.foundation.layout.SizeModifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt
import layout.Placeable
import layout.PlacementScope

class l0_2(override val density: Float, val layoutDirection: LayoutDirection, private val composer: Composer) : Density {
    override val fontScale: Float = 1f

    fun Z(slotId: Any?, content: Function2<*, *, *>?): List<Measurable> {
        val slot = composer.emitNode("Slot", slotId, null) {
            (content as ((Any?, Any?) -> Any?)?)?.invoke(composer, 0)
        }
        return slot.children.map { node -> Measurable { constraints -> measure(node, constraints) } }
    }

    private fun measure(node: Composer.Node, constraints: Constraints): Placeable {
        val size = (node.modifier as? Modifier)?.elements?.filterIsInstance<SizeModifier>()?.lastOrNull()
        val width = e0(size?.width ?: Dp(0f)).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = e0(size?.height ?: Dp(0f)).coerceIn(constraints.minHeight, constraints.maxHeight)
        return Placeable(width, height).also { node.attributes["placeable"] = it }
    }

    fun subcompose(slotId: Any?, content: Function2<*, *, *>?): List<Measurable> = Z(slotId, content)

    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Int>, placementBlock: Function1<*, *>): MeasureResult =
        o0(width, height, alignmentLines, placementBlock)

    fun E(pixels: Int): Dp = Dp(pixels / density)

    fun e0(value: Dp): Int = (value.value * density).roundToInt()

    fun o0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
        MeasureResult(width, height, placementBlock as (PlacementScope) -> Unit)
}
