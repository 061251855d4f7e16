/*
 * Stand-in for the UI runtime's int state: holds one int; i sets it.
 */
package runtime

class IntStateImpl(private var intValue: Int) {
    fun getInt(): Int = intValue

    fun setInt(value: Int) {
        intValue = value
    }

    fun getIntValue(): Int = intValue

    fun i(value: Int) = setIntValue(value)

    fun setIntValue(value: Int) {
        intValue = value
    }
}
