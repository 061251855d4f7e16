/* Stand-in for the UI runtime's graphics helpers: resolve turns a color into its ARGB int. */
package graphics

object GraphicsUtils {
    @JvmStatic
    fun resolve(color: GraphicsSpec): Int = ColorValue.toArgb(color.packedValue)
}
