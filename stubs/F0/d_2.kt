/* Stand-in for the UI runtime's pointer hit test result under its renamed name: d adds a node the pointer hit. */
package F0

class d_2 {
    val nodes = ArrayList<m0.p_2>()

    fun d(node: m0.p_2) {
        nodes.add(node)
    }
}
