/*
 * Stand-in for the UI runtime's vector image builder: collects paths and builds the image.
 */
package vector

class VectorImageBuilder(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean,
    defaults: Int,
) {
    private val paths = ArrayList<VectorPath>()

    /**
     * Unlike the UI runtime's builder, which throws on reuse, this build may repeat.
     */
    fun build(): VectorImage =
        VectorImage(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths.toList())

    companion object {
        @JvmStatic
        fun addPath(builder: VectorImageBuilder, nodes: List<Any>, fill: Any?): VectorImageBuilder {
            builder.paths.add(VectorPath(nodes.toList(), fill))
            return builder
        }
    }
}
