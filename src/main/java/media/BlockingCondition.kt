/*
 * A condition threads wait on until another thread opens it; once open it stays open.
 */
package media

class BlockingCondition {
    private val lock = Object()
    private var isOpen = false

    fun open() {
        synchronized(lock) {
            isOpen = true
            lock.notifyAll()
        }
    }

    fun block() {
        synchronized(lock) {
            while (!isOpen) {
                lock.wait()
            }
        }
    }
}
