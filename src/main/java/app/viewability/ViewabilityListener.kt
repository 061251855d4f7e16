/* Hears whether a tracked ad view became viewable or stopped being viewable. */
package app.viewability

interface ViewabilityListener {
    fun onViewabilityChanged(visible: Boolean)
}
