/*
 * Stand-in for the UI runtime's accessibility delegate of a compose view, under its renamed name:
 * d is the view, n and o the ids of the nodes focused and hovered for accessibility, with p and q
 * their node infos (a the platform's info), t() the current semantics nodes by id, and s and t the
 * horizontal and vertical scroll ranges by id. A maps a node id to its virtual view id, k gives a
 * node's bounds on screen and w records that a node scrolled.
 */
package M0

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class E_2(@JvmField val d: View) {
    @JvmField
    var n = Int.MIN_VALUE

    @JvmField
    var o = Int.MIN_VALUE

    @JvmField
    var p: NodeInfo? = null

    @JvmField
    var q: NodeInfo? = null

    @JvmField
    val s = IntMap()

    @JvmField
    val t = IntMap()

    private val currentNodes = IntMap()

    val scrolledNodes = ArrayList<Any?>()

    fun t(): IntMap = currentNodes

    fun A(id: Int): Int = id

    fun k(node: T0.p_2): Rect {
        val location = IntArray(2)
        d.getLocationOnScreen(location)
        return Rect(node.bounds).apply { offset(location[0], location[1]) }
    }

    fun w(node: Any?) {
        scrolledNodes.add(node)
    }

    class NodeInfo(@JvmField val a: AccessibilityNodeInfo)

    class IntMap {
        private val values = HashMap<Int, Any?>()

        fun b(key: Int): Any? = values[key]

        fun h(key: Int, value: Any?) {
            values[key] = value
        }
    }
}
