/*
 * Provides one lambda with two modes for layout and modifier work, where the constructor used
 * fixes the mode. Mode 0 places a stored item during placement, offset from a stored packed size.
 * Mode 1 adds a solid-colour border whose width comes from state that is read each time the lambda
 * runs.
 */
package app.actions

import androidx.compose.foundation.BorderModifierNodeElement
import design.BorderCorners
import geometry.IntPairs
import graphics.SolidColorBrush
import kotlin.jvm.internal.Lambda
import placement.PlaceScope
import placement.PlaceableItem
import runtime.ReadableState
import shapeutil.ShapeFactory
import ui.UiModifier
import units.DpValue

class LayoutLambda : Lambda<Any?>, (Any?) -> Any? {
    val mode: Int
    val value: Long
    val target: Any?

    constructor(value: Long, state: ReadableState<*>) : super(1) {
        mode = 1
        this.value = value
        target = state
    }

    /**
     * The animation node argument is not stored; only the item and the packed size are kept.
     */
    constructor(v: SizeAnimationNode, a: PlaceableItem, value: Long) : super(1) {
        mode = 0
        target = a
        this.value = value
    }

    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = obj as PlaceScope
                val placeable = target as PlaceableItem
                val size = IntPairs.pack(placeable.width, placeable.height)
                val f = 1f
                // The packed size keeps width in the high 32 bits and height in the low 32 bits.
                // Because `f - 1` is zero, both halves of the offset round to 0. A 200x100 size
                // with a 50x40 item still places the item at (0, 0).
                PlaceScope.placeAt(
                    scope, placeable,
                    (Math.round((f + -1.0f) * (((value shr 32).toInt() - (size shr 32).toInt()) / 2.0f)).toLong() shl 32)
                        or (Math.round((f + -1.0f) * (((value and 0xffffffffL).toInt() - (size and 0xffffffffL).toInt()) / 2.0f)).toLong()
                        and 0xffffffffL)
                )
                return Unit
            }

            else -> {
                val modifier = obj as UiModifier
                // Reads the state's current value on every call, so later changes to the state
                // give a different border width.
                val stateBorder = ((target as ReadableState<*>).getValue() as DpValue).value
                val shape = ShapeFactory.create(BorderCorners)
                val brush = SolidColorBrush(value)
                return modifier.then(BorderModifierNodeElement(stateBorder, brush, shape))
            }
        }
    }

}
