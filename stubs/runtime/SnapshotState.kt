/*
 * Stand-in for the UI runtime's snapshot state: holds one value, read and written through calls.
 */
package runtime

open class SnapshotState(private var current: Any?) : ValueState {
    override fun getValue(): Any? = current

    fun setValue(value: Any?) {
        current = value
    }
}
