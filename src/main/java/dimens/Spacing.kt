/*
 * Vertical spacing of the purchase screens, in dp; itemSpacing is the gap between the rows of a list.
 */
package dimens

object Spacing {
    @JvmField
    val sectionTop = 16f

    @JvmField
    val noteVertical = 8f

    @JvmField
    val rowVertical = 8f

    @JvmField
    val itemSpacing = 8f
}
