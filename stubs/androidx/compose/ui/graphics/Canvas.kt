/*
 * Stand-in for Compose UI's Canvas: the drawing calls composable drawing makes.
 */
package androidx.compose.ui.graphics

interface Canvas {
    fun save()

    fun restore()

    fun clipPath(path: Path, clipOp: ClipOp)

    fun drawPath(path: Path, paint: Paint)

    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint)

    fun drawCircle(center: androidx.compose.ui.geometry.Offset, radius: Float, paint: Paint)
}
