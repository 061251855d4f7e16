/*
 * Counts the tasks still pending; when set to zero it runs the action given for that.
 */
package counters

class PendingCount(initial: Int, private val onZero: () -> Unit) {
    private var current = initial

    val count: Int
        get() = current

    fun setCount(count: Int) {
        synchronized(this) { current = count }
        if (count == 0) {
            onZero()
        }
    }
}
