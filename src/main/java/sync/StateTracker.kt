/*
 * Tracks a state computed from a listener and the tracker's configuration: current is the value
 * last computed, and compute works it out with the computation the tracker was made with.
 */
package sync

import events.HandlerListener
import java.util.concurrent.atomic.AtomicReference

class StateTracker(val config: Any?, private val computation: (HandlerListener, Any?) -> Any?) {
    val current = AtomicReference<Any?>()

    fun compute(listener: HandlerListener, config: Any?, flags: Int): Any? = computation(listener, config)
}
