/*
 * Recovers an ad whose phase could not be shown: that phase is removed and destroyed, and the ad
 * fails once no phase is left.
 */
package adphase

import adcore.AdFailure
import kotlin.coroutines.Continuation

class PhaseRecoveryBlock(
    private val phase: AdPhaseController?,
    private val manager: AdPhaseManager,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (phase != null) {
            manager.phases.remove(phase)
            manager.removeAndDestroyAdPhaseController(phase)
        }
        if (manager.phases.isEmpty()) manager.fail(AdFailure("No phase left to show"))
    }
}
