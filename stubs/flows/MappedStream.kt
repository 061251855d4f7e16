/*
 * Stand-in for the renamed mapped flow: every value of the flow goes through the transform.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class MappedStream<T, R>(flow: Flow<T>, transform: suspend (T) -> R) : Flow<R> {
    private val mapped = flow.map(transform)

    override suspend fun collect(collector: FlowCollector<R>) = mapped.collect(collector)
}
