/*
 * One running auction: the ad unit manager it reports to, its listener (held weakly) and whether
 * it was destroyed or canceled.
 */
package auction

import io.bidmachine.NetworkAdUnitManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class AuctionSession(val adUnitManager: NetworkAdUnitManager, listener: Any) {
    val destroyed = AtomicBoolean(false)
    val canceled = AtomicBoolean(false)
    val listenerRef = WeakReference(listener)
    val finished = AtomicBoolean(false)

    fun listener(): Any? = listenerRef.get()

    fun finish() {
        finished.set(true)
    }
}
