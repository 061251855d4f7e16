/*
 * Starts work and gives its future.
 */
package concurrent

import com.google.common.util.concurrent.ListenableFuture

interface FutureCallable<T> {
    fun call(): ListenableFuture<T>
}
