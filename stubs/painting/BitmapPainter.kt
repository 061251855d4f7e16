/*
 * Stand-in for the UI runtime's bitmap painter: the image it paints, its size packed as width and
 * height, and the blend mode it paints with.
 */
package painting

import graphics.ImageBitmap

class BitmapPainter(val image: ImageBitmap, val intrinsicSize: Long) {
    var blendMode: Int = 3
}
