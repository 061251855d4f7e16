/*
 * A paint value of a style: the brush it paints with, its alpha and its intrinsic size.
 */
package ui.brush

import ui.graphics.Brush
import ui.graphics.Size

interface StyleValue {
    val brush: Brush
    val alpha: Float
    val size: Size
}
