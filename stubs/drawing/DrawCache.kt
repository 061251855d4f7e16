/*
 * Stand-in for the UI runtime's draw cache: the graphics layers it recorded, and the graphics
 * context it records them with; clear drops the layers.
 */
package drawing

class DrawCache {
    var graphicsContext: Any? = null
    val layers = mutableListOf<Any>()

    fun clear() {
        layers.clear()
    }
}
