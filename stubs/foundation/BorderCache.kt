/*
 * Stand-in for the UI runtime's border cache: the path, bitmap, canvas and draw scope reused across
 * draws of one border.
 */
package foundation

import drawscope.CanvasDrawScopeImpl
import graphics.DrawCanvas
import graphics.ImageBitmap
import graphics.Path

class BorderCache {
    @JvmField
    var path: Path? = null

    @JvmField
    var imageBitmap: ImageBitmap? = null

    @JvmField
    var canvas: DrawCanvas? = null

    @JvmField
    var drawScope: CanvasDrawScopeImpl? = null
}
