/*
 * A future that is cancelled from the start; instance is the shared one.
 */
package concurrent

import com.google.common.util.concurrent.AbstractFuture

class CancelledFuture<T> : AbstractFuture<T>() {
    init {
        cancel(false)
    }

    companion object {
        @JvmField
        val instance: CancelledFuture<Any?>? = CancelledFuture()
    }
}
