/*
 * A callable whose kind picks its body; kind 2 applies custom signals to the remote config client.
 */
package app.parcel

import app.config.Signals
import app.config.SignalsClient
import java.util.concurrent.Callable

class DispatchCallable(val kind: Int, val target: Any?, val value: Any?) : Callable<Any?> {
    override fun call(): Any? {
        (target as SignalsClient).signals = value as Signals
        return null
    }
}
