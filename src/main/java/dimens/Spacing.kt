/*
 * Vertical spacing of the purchase screens, in dp.
 */
package dimens

object Spacing {
    @JvmField
    val sectionTop = 16f

    @JvmField
    val noteVertical = 8f

    @JvmField
    val rowVertical = 8f
}
