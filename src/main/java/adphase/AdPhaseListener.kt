/* Told when a phase of an ad has loaded, failed to load, or was or could not be shown. */
package adphase

import adcore.AdFailure

interface AdPhaseListener {
    fun onPhaseLoaded(adPhaseController: AdPhaseController)

    fun onPhaseFailToLoad(adPhaseController: AdPhaseController, error: AdFailure)

    fun onPhaseCommitVisible(adPhaseController: AdPhaseController)

    fun onPhaseCommitVisibleFailed(adPhaseController: AdPhaseController, error: AdFailure)
}
