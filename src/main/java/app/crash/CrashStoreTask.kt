/*
 * Stores the latest crash log entry and clears its mark.
 */
package app.crash

import app.metadata.CrashLogEntries
import java.util.concurrent.atomic.AtomicMarkableReference

class CrashStoreTask(val entries: CrashLogEntries, val kind: Int) : Runnable {
    override fun run() {
        val latest = entries.h as AtomicMarkableReference<String?>
        synchronized(latest) {
            if (latest.isMarked) {
                entries.stored = latest.reference
                latest.set(latest.reference, false)
            }
        }
    }
}
