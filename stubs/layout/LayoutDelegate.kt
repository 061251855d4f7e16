/*
 * Stand-in for the UI runtime's measure and layout state of a layout node; q is its measure pass:
 * the place order before (i) and in (j) the current pass, how the parent uses it (k), its alignment
 * lines' flags (s) and whether it is placed, which p0 clears.
 */
package layout

class LayoutDelegate {
    var layoutState = LayoutState.Idle

    var q: MeasurePass? = null

    class MeasurePass {
        @JvmField
        var i = Int.MAX_VALUE

        @JvmField
        var j = Int.MAX_VALUE

        @JvmField
        var k = L0.H_2.NotUsed

        @JvmField
        val s = AlignmentLines()

        var placed = true

        fun p0(notPlaced: Boolean) {
            placed = !notPlaced
        }
    }

    class AlignmentLines {
        @JvmField
        var d = false

        @JvmField
        var e = false
    }
}
