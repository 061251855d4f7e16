/*
 * Records a non-fatal error on the crash reporter's core.
 */
package app.crashcore

class NonFatalRecordTask(val core: CrashlyticsCore, val error: Throwable, val kind: Int) : Runnable {
    override fun run() {
        synchronized(core.nonFatals) { core.nonFatals.add(error) }
    }
}
