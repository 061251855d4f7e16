/*
 * Runs work on the main thread.
 */
package threads

import android.os.Handler
import android.os.Looper

object Threads {
    @JvmStatic
    fun runOnMain(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else Handler(Looper.getMainLooper()).post(task)
    }
}
