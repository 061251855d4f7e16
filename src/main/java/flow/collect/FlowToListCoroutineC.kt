/*
 * Collects interactions into a new list via a ListCollector with selector 2.
 */
package flow.collect

import state.CollectorScope

suspend fun InteractionHolder.flowToListCoroutineC(scope: CollectorScope) {
        ArrayList<Any?>().apply {
            interactions.collect(ListCollector(this, scope, 2))
        }
    }
