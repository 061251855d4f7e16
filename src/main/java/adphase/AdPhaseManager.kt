/*
 * Keeps the controllers of an ad's phases and the container they show in, and tells its listener
 * when a controller is removed. It also runs the phases of a fullscreen ad: their state, the
 * active phase, and the callback told when they have loaded or failed.
 */
package adphase

import adcore.AdFailure
import log.AdLogger

class AdPhaseManager(val logger: AdLogger, val onRemoved: (KSService) -> Unit) {
    val controllers = ArrayList<KSService>()

    val viewHolder = AdViewHolder()

    fun onControllerRemoved(controller: KSService) {
        onRemoved(controller)
    }

    /** Told when the ad's phases have all loaded, or its load failed; adRef refers weakly to the fullscreen ad. */
    interface Callback {
        val adRef: Any?

        fun onLoaded(manager: AdPhaseManager)

        fun onLoadFailed(manager: AdPhaseManager, failure: AdFailure)
    }

    /** The cache type of the ad, for log lines. */
    class Config(val cacheType: String)

    val logTag: String
        get() = logger.tag

    val state = AdState()
    val phases = ArrayList<AdPhaseController>()
    val executor = PhaseScheduler()
    var config = Config("")
    lateinit var callback: Callback

    var currentPhase: AdPhaseController? = null
        private set

    fun setActivePhase(phase: AdPhaseController?) {
        currentPhase = phase
    }

    /** Shows the phase: it becomes the active one and the ad counts as shown. */
    fun commitVisible(phase: AdPhaseController) {
        currentPhase = phase
        state.shown.set(true)
    }

    fun removeAndDestroyAdPhaseController(phase: AdPhaseController) {
        if (currentPhase === phase) currentPhase = null
        phase.destroy()
    }

    /** Fails the whole ad: it is destroyed, and a fullscreen ad still referred to hears that its show failed. */
    fun fail(failure: AdFailure) {
        state.setStatus(AdState.DESTROYED)
        ((callback.adRef as? java.lang.ref.WeakReference<*>)?.get() as? fullscreen.FullscreenAd)?.onShowFailed(failure)
    }
}
