/*
 * Stand-in for the UI runtime's selection contrast check: the contrast ratio of the text color over
 * the selection color at the given alpha, itself laid over the background.
 */
package contrast

import graphics.GraphicsUtils
import graphics.PackedColor

object ContrastUtils {
    @JvmStatic
    fun contrastRatio(selection: Long, text: Long, background: Long, alpha: Float): Float {
        val selectionOverBackground = composite(PackedColor.copyWithAlpha(selection, alpha), background)
        val textOverSelection = composite(text, selectionOverBackground)
        val first = GraphicsUtils.luminance(textOverSelection) + 0.05f
        val second = GraphicsUtils.luminance(selectionOverBackground) + 0.05f
        return maxOf(first, second) / minOf(first, second)
    }

    private fun composite(foreground: Long, background: Long): Long {
        val alpha = PackedColor.alpha(foreground)
        fun channel(shift: Int): Long {
            val top = (foreground ushr shift) and 0xff
            val bottom = (background ushr shift) and 0xff
            return ((top * alpha + bottom * (1 - alpha)) + 0.5f).toLong() shl shift
        }
        return (0xffL shl 24) or channel(16) or channel(8) or channel(0)
    }
}
