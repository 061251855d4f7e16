/*
 * The UI runtime's failed checks: fail throws with the message, and verify fails off the main
 * thread.
 */
package checks

import android.os.Looper

object Checks {
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    fun verify() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            fail("This method should be called on the main thread")
        }
    }
}
