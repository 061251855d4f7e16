/*
 * Supplies a square size based on the screen. The larger of the display's pixel width and height
 * is used for both sides, so a 1080 by 2400 display yields 2400 by 2400. Two loaders are equal
 * when they share the same context.
 */
package app.ui.size

import android.content.Context
import android.util.DisplayMetrics
import sizing.FatalErrorReporter

public class ScreenSizeLoader(
    @JvmField public val context: Context,
) : SizeProvider {
    override suspend fun loadSize(): Size {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val maxDimension: Int = maxOf(metrics.widthPixels, metrics.heightPixels)
        val sizeDp: FatalErrorReporter = PixelDimension(maxDimension)
        return Size(
            width = sizeDp,
            height = sizeDp,
        )
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ScreenSizeLoader && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
