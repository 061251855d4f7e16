/*
 * Writes one log line to the crash reporter's core, stamped with the milliseconds since it started.
 */
package app.crashcore

class LogEventTask(val core: CrashlyticsCore, val elapsed: Long, val message: String) : Runnable {
    override fun run() {
        synchronized(core.logs) { core.logs.add("$elapsed $message") }
    }
}
