/* Stand-in for the UI runtime's queue of input events waiting to be handled. */
package collection

class InputActionQueue {
    val pending = ArrayDeque<Any?>()

    fun enqueue(event: Any?) {
        pending.addLast(event)
    }
}
