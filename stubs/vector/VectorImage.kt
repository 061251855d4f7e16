/*
 * Stand-in for the UI runtime's vector image: its name, size, viewport, tint and the paths it is
 * drawn from.
 */
package vector

class VectorImage(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean,
    val paths: List<VectorPath>,
)
