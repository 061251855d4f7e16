/* Stand-in for the UI runtime's graphics layer: whether it is attached, and the matrix it was last given. */
package layer

class Layer {
    var isAttached = false

    var matrix: FloatArray? = null
}
