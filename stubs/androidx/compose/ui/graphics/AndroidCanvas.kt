/*
 * Stand-in for Compose UI's AndroidCanvas: a Canvas that draws on an Android Canvas, which
 * nativeCanvas gives back.
 */
@file:JvmName("AndroidCanvas_androidKt")

package androidx.compose.ui.graphics

/**
 * Draws only through save, restore, clipPath, drawPath, drawRect and drawCircle, far fewer calls
 * than the library's AndroidCanvas.
 */
class AndroidCanvas(val internalCanvas: android.graphics.Canvas) : Canvas {
    override fun save() {
        internalCanvas.save()
    }

    override fun restore() {
        internalCanvas.restore()
    }

    override fun clipPath(path: Path, clipOp: ClipOp) {
        val androidPath = (path as AndroidPath).internalPath
        if (clipOp == ClipOp.Difference) {
            internalCanvas.clipOutPath(androidPath)
        } else {
            internalCanvas.clipPath(androidPath)
        }
    }

    override fun drawPath(path: Path, paint: Paint) {
        internalCanvas.drawPath((path as AndroidPath).internalPath, paint.frameworkPaint)
    }

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        internalCanvas.drawRect(left, top, right, bottom, paint.frameworkPaint)
    }

    override fun drawCircle(center: androidx.compose.ui.geometry.Offset, radius: Float, paint: Paint) {
        internalCanvas.drawCircle(center.x, center.y, radius, paint.frameworkPaint)
    }
}

fun Canvas(image: ImageBitmap): Canvas = AndroidCanvas(android.graphics.Canvas(image.bitmap))

val Canvas.nativeCanvas: android.graphics.Canvas
    get() = (this as AndroidCanvas).internalCanvas
