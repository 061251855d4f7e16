/* One phase of a fullscreen ad: its state, and its settings (timeout, in milliseconds). */
package adphase

class AdPhaseController(private val info: Info) {
    class Info(val timeout: Long)

    val state = AdState()

    fun info(): Info = info

    fun destroy() {
        state.setStatus(AdState.DESTROYED)
    }
}
