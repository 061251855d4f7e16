/* Hands a visibility result on to its owner; kind 28 tells a ViewabilityTracker. */
package app.helpers

import app.viewability.ViewabilityTracker

class NetworkHelper(val owner: Any, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        (owner as ViewabilityTracker).notifyViewability(visible)
    }
}
