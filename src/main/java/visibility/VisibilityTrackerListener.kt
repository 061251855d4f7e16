/* Told when an ad's view becomes viewable or not, and of the viewability events and failures measured on it. */
package visibility

import adcore.AdFailure
import viewability.ViewabilityEvent

interface VisibilityTrackerListener {
    fun onViewabilityChanged(isViewable: Boolean)

    fun notifyViewabilityEvent(a: ViewabilityEvent)

    fun notifyViewabilityFailure(a: ViewabilityEvent, f: AdFailure)
}
