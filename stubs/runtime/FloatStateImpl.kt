/*
 * Stand-in for the UI runtime's float state: holds one float.
 */
package runtime

class FloatStateImpl(private var floatValue: Float) {
    fun getFloat(): Float = floatValue

    fun floatValue(): Float = floatValue

    fun h(): Float = floatValue

    fun setFloat(value: Float) {
        floatValue = value
    }

    fun update(value: Float) = setFloat(value)
}
