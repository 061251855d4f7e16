/*
 * Stand-in for Compose foundation's text minimum size cache under its renamed name: the layout
 * direction a, density b, font resolver c, style d and typeface e that the size f was worked out
 * for, f packing width and height (width in the high half).
 */
package O

class y0_2 {
    @JvmField
    var a: androidx.compose.ui.unit.LayoutDirection? = null

    @JvmField
    var b: androidx.compose.ui.unit.Density? = null

    @JvmField
    var c: a1.t_2? = null

    @JvmField
    var d: androidx.compose.ui.text.TextStyle? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Long = 0L
}
