/*
 * A task whose kind picks its body. Kind 0 is the critical section that stores a decorated event
 * in the scheduler's event store. Kind 11 listens for a paywall fragment's result and hands the
 * result to the request's result sink. Kind 5 is the surface sync's callback, which has nothing to
 * do.
 */
package app.scheduling

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.channel.ResultSink
import app.paywall.PaywallFragment
import app.paywall.PaywallRequest
import app.persistence.EventStore
import app.transport.TransportContext
import app.transport.TransportEvent
import java.util.concurrent.Callable

class CallbackTask(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Callable<Any?>, FragmentResultListener,
    Runnable {
    constructor(kind: Int) : this(kind, null, null, null)

    override fun run() {}

    override fun call(): Any? {
        val scheduler = first as EventScheduler
        (scheduler.guard as EventStore).persist(second as TransportContext, third as TransportEvent)
        return null
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val request = first as PaywallRequest
        (request.resultHolder.result as ResultSink).sendResult(result.getString(PaywallFragment.RESULT_KEY))
    }
}
