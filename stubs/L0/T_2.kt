/*
 * Stand-in for the UI runtime's lookahead pass under its renamed name: A0 is its measure result,
 * whose c places the children.
 */
package L0

class T_2(private val result: MeasureResult) {
    fun A0(): MeasureResult = result

    class MeasureResult(private val placeChildren: () -> Unit) {
        fun c() = placeChildren()
    }
}
