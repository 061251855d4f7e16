/*
 * The state of an ad or of its phases: its status number, whether it has loaded, been shown or
 * expired, and whether its load has completed (which happens once).
 */
package adphase

import java.util.concurrent.atomic.AtomicBoolean

class AdState {
    @Volatile
    var status = 0
        private set

    val shown = AtomicBoolean(false)
    val expired = AtomicBoolean(false)
    private val completed = AtomicBoolean(false)

    @Volatile
    private var loaded = false

    fun setStatus(status: Int) {
        this.status = status
    }

    /** Completes the load once, as loaded or failed; false when it had completed before. */
    fun complete(success: Boolean): Boolean {
        if (!completed.compareAndSet(false, true)) return false
        loaded = success
        return true
    }

    fun hasLoaded(): Boolean = loaded

    fun isActive(): Boolean = status != DESTROYED

    companion object {
        const val DESTROYED = 20
    }
}
