/*
 * Stand-in for the UI runtime's observation of a node's scrolling, under its renamed name: b is
 * the node's id, f and g its horizontal and vertical scroll ranges (a gives the current value),
 * and d and e the values they had last time.
 */
package M0

class N0(@JvmField val b: Int, @JvmField val f: Range?, @JvmField val g: Range?) {
    @JvmField
    var d: Float? = null

    @JvmField
    var e: Float? = null

    class Range(@JvmField val a: () -> Any?)
}
