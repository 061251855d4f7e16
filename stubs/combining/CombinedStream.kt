/*
 * Stand-in for the renamed combined flow: each time either flow gives a value, the transform gets
 * the latest value of both.
 */
package combining

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedStream<A, B, R>(
    first: Flow<A>,
    second: Flow<B>,
    transform: suspend (A, B) -> R
) : Flow<R> {
    private val combined = combine(first, second, transform)

    override suspend fun collect(collector: FlowCollector<R>) = combined.collect(collector)
}
