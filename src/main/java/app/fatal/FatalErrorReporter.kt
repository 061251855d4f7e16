/*
 * Records a fatal error from the hybrid host on the crash reporter's core.
 */
package app.fatal

import app.crashapi.CrashlyticsSingleton

object FatalErrorReporter {
    @JvmStatic
    fun recordFatal(error: Throwable) {
        val core = CrashlyticsSingleton.getInstance().core
        synchronized(core.fatals) { core.fatals.add(error) }
    }
}
