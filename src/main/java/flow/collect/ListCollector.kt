/*
 * Keeps the started interactions of one kind (the selector) in a list: a start is added and an
 * end removes its start. After each change the scope's value tells whether any is still going on.
 */
package flow.collect

import kotlinx.coroutines.flow.FlowCollector
import state.CollectorScope

class ListCollector(
    val list: ArrayList<Any?>,
    val scope: CollectorScope,
    val selector: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        if (value.kind != selector) return
        val start = value.start
        if (start == null) list.add(value) else list.remove(start)
        scope.value = list.isNotEmpty()
    }
}
