/*
 * Stand-in for the UI runtime's drag callback of a text drag: hands the position of each pointer
 * change to the observer's onDrag.
 */
package textfield

import pointer.PointerChange

class DragCallback(val observer: DragObserver, val kind: Int) : (Any?) -> Any? {
    override fun invoke(change: Any?): Any? {
        observer.onDrag((change as PointerChange).position)
        return Unit
    }
}
