/*
 * Stand-in for the UI runtime's Measurable: a child that measures itself within constraints.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints
import layout.Placeable

fun interface Measurable {
    fun measure(constraints: Constraints): Placeable

    fun V(constraints: Constraints): Placeable = measure(constraints)
}
