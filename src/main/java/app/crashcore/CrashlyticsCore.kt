/*
 * The crash reporter's core: when it started, the worker its tasks run on, and the custom and
 * internal keys, log lines, non-fatal and fatal errors recorded so far.
 */
package app.crashcore

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CrashlyticsCore {
    val startTime = System.currentTimeMillis()
    val workers = Workers()
    val customKeys = HashMap<String, String>()
    val internalKeys = HashMap<String, String>()
    val logs = ArrayList<String>()
    val nonFatals = ArrayList<Throwable>()
    val fatals = ArrayList<Throwable>()

    class Workers {
        val common: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
