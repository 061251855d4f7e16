/*
 * Stand-in for the UI runtime's window insets: the leading and trailing inset widths, in pixels,
 * of the view that the composition runs in. A host without a window has none.
 */
package layout

import runtime.Composer

object LayoutSupport {
    class Insets(val leadingInsets: Int, val trailingInsets: Int)

    @JvmStatic
    fun currentInsets(composer: Composer): Insets = Insets(0, 0)
}
