/*
 * Stand-in for the UI runtime's row scope: gives a child a share of the free width.
 */
package layout

class RowLayoutScope {
    fun weight(modifier: Any, weight: Float, fill: Boolean): Any = LayoutWeight(modifier, weight, fill)
}
