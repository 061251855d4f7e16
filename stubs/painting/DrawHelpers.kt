/*
 * Stand-in for the UI runtime's path drawing on a content draw scope.
 */
package painting

import drawscope.DrawingScope
import drawscope.StrokeStyle
import graphics.Brush
import graphics.Path

object DrawHelpers {
    @JvmStatic
    fun drawPath(scope: DrawingScope, path: Path, brush: Brush, alpha: Float, style: StrokeStyle?, defaults: Int) =
        DrawingScope.drawPath(scope, path, brush, alpha, style, defaults)
}
