/*
 * Stand-in for the UI runtime's text drag observer: told when a drag starts, moves, stops or is
 * cancelled.
 */
package textfield

interface DragObserver {
    fun onStart(position: Long)

    fun onDrag(position: Long)

    fun onStop()

    fun onCancel()
}
