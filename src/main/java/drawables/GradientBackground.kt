/*
 * A linear gradient background through the given colors; orientation 1 runs from top to bottom.
 */
package drawables

import android.graphics.drawable.GradientDrawable

class GradientBackground(orientation: Int, colors: IntArray) :
    GradientDrawable(if (orientation == 1) Orientation.TOP_BOTTOM else Orientation.LEFT_RIGHT, colors)
