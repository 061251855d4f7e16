/*
 * Stand-in for the UI runtime's Constraints: the smallest and largest width and height a child
 * may take. Its member a copies them with the sizes whose default bit is clear
 * set anew, fixed allows one size only, and j, h, i and g read the smallest and largest width and height.
 */
package androidx.compose.ui.unit

data class Constraints(
    val minWidth: Int = 0,
    val maxWidth: Int = Int.MAX_VALUE,
    val minHeight: Int = 0,
    val maxHeight: Int = Int.MAX_VALUE,
) {
    val a: Constraints
        get() = this

    companion object {
        @JvmStatic
        fun fixed(width: Int, height: Int): Constraints = Constraints(width, width, height, height)

        @JvmStatic
        fun a(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints =
            Constraints(
                if (defaults and 1 != 0) constraints.minWidth else minWidth,
                if (defaults and 2 != 0) constraints.maxWidth else maxWidth,
                if (defaults and 4 != 0) constraints.minHeight else minHeight,
                if (defaults and 8 != 0) constraints.maxHeight else maxHeight,
            )

        @JvmStatic
        fun j(constraints: Constraints): Int = constraints.minWidth

        @JvmStatic
        fun h(constraints: Constraints): Int = constraints.maxWidth

        @JvmStatic
        fun i(constraints: Constraints): Int = constraints.minHeight

        @JvmStatic
        fun g(constraints: Constraints): Int = constraints.maxHeight
    }
}
