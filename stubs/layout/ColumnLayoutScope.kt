/*
 * Stand-in for the UI runtime's column scope: gives a child a share of the free height.
 */
package layout

class ColumnLayoutScope {
    fun weight(modifier: Any, weight: Float): Any = LayoutWeight(modifier, weight, true)
}
