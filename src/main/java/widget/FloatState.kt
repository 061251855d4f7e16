/* A float value that is read and set. */
package widget

class FloatState(private var value: Float) {
    fun get(): Float = value

    fun set(value: Float) {
        this.value = value
    }
}
