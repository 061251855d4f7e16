/* Stands in for the renamed flow operators: the first value of a flow that the predicate accepts. */
package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowOps {
    @JvmStatic
    suspend fun <T> first(flow: Flow<T>, predicate: (T) -> Boolean): T = flow.first { predicate(it) }
}
