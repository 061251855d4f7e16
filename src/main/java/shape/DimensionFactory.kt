/*
 * Makes Dimensions from whole dp values.
 */
package shape

object DimensionFactory {
    @JvmStatic
    fun create(value: Int): Dimension = Dimension(value.toFloat())
}
