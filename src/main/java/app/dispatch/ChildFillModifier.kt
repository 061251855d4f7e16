/*
 * The modifier step a stack takes when a child fills its main axis (kind 0 the width, else the
 * height): on measuring, it records in fillState whether that axis is unbounded, where a child
 * can't take a share of it, and lays the stack out as measured.
 */
package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.a_2

class ChildFillModifier(val fillState: MutableState<Boolean>, val kind: Int) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = a_2.b(modifier) { scope, measurable, constraints ->
        fillState.value = (if (kind == 0) constraints.maxWidth else constraints.maxHeight) == Int.MAX_VALUE
        val placeable = measurable.measure(constraints)
        scope.layout(placeable.width, placeable.height, emptyMap(), PlacementBlock(placeable, 0, 0))
    }
}
