/*
 * Stand-in for Compose UI's Alignment: where a child of a given size sits in the space given.
 */
package androidx.compose.ui

interface Alignment {
    /** The packed offset at which a packed size sits within a packed space. */
    fun align(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long

    fun interface Horizontal {
        fun align(size: Int, space: Int): Int
    }

    fun interface Vertical {
        fun align(size: Int, space: Int): Int
    }

    companion object {
        val Start: Horizontal = Horizontal { _, _ -> 0 }
        val CenterHorizontally: Horizontal = Horizontal { size, space -> (space - size) / 2 }
        val End: Horizontal = Horizontal { size, space -> space - size }
        val Top: Vertical = Vertical { _, _ -> 0 }
        val CenterVertically: Vertical = Vertical { size, space -> (space - size) / 2 }
        val Bottom: Vertical = Vertical { size, space -> space - size }
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
    }
}
