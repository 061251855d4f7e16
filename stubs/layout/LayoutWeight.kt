/*
 * Stand-in for the UI runtime's weight modifier of a row or column child: a modifier element.
 */
package layout

class LayoutWeight(@JvmField val modifier: Any, @JvmField val weight: Float, @JvmField val fill: Boolean) :
    androidx.compose.ui.Modifier.Element
