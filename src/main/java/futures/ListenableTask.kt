/*
 * A task whose result is a future that tells its listeners when the task is done.
 */
package futures

import com.google.common.util.concurrent.ExecutionList
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask

class ListenableTask<V>(callable: Callable<V>) : FutureTask<V>(callable), ListenableFuture<V> {
    private val listeners = ExecutionList()

    override fun addListener(listener: Runnable, executor: Executor) = listeners.add(listener, executor)

    override fun done() = listeners.execute()
}
