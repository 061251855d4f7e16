/*
 * Horizontal padding of the purchase screens, in dp.
 */
package dimens

object Paddings {
    @JvmField
    val horizontal = 16f
}
