/*
 * A future whose result is set from outside, or taken over from another future. value is
 * CancelledState once it is cancelled, else its result once it has one.
 */
package futures

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture

class SettableTaskFuture<V> : AbstractFuture<V>() {
    public override fun set(value: V): Boolean = super.set(value)

    public override fun setFuture(future: ListenableFuture<out V>): Boolean = super.setFuture(future)

    val value: Any?
        get() = when {
            isCancelled -> CancelledState
            isDone -> runCatching { get() }.getOrNull()
            else -> null
        }
}
