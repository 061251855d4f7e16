/* Stand-in for the UI runtime's layer renderer: update gives an attached layer its new matrix. */
package layer

class Renderer private constructor() {
    fun update(layer: Layer, values: FloatArray) {
        layer.matrix = values.copyOf()
    }

    companion object {
        private val instance = Renderer()

        @JvmStatic
        fun of(layer: Layer): Renderer = instance
    }
}
