/*
 * A crash report's custom keys, marked while they wait to be persisted, the pending write, the
 * store they are persisted to and whether they are the SDK's internal keys.
 */
package app.crash

import app.metadata.CrashLogEntries
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class CrashReportHolder(entries: CrashLogEntries, val store: Any, val internal: Boolean) {
    val keys: Any = AtomicMarkableReference(entries, false)
    val pendingWrite: Any = AtomicReference<Any?>(null)
}
