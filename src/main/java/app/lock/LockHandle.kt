/*
 * A held lock that its task releases when it is done.
 */
package app.lock

import java.util.concurrent.locks.Lock

class LockHandle(val lock: Lock) {
    fun unlock() {
        lock.unlock()
    }
}
