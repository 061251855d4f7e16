/*
 * Keeps the controllers of an ad's phases and the container they show in, and tells its listener
 * when a controller is removed.
 */
package adphase

import log.AdLogger

class AdPhaseManager(val logger: AdLogger, val onRemoved: (KSService) -> Unit) {
    val controllers = ArrayList<KSService>()

    val viewHolder = AdViewHolder()

    fun onControllerRemoved(controller: KSService) {
        onRemoved(controller)
    }
}
