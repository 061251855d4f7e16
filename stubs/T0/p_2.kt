/*
 * Stand-in for the UI runtime's semantics node with its adjusted bounds, under its renamed name: a
 * is the semantics node (c its layout node), bounds its rectangle in the view.
 */
package T0

class p_2(@JvmField val a: Node?, @JvmField val bounds: android.graphics.Rect) {
    class Node(@JvmField val c: Any?)
}
