/*
 * Collects interactions into a new list via a ListCollector with selector 0.
 */
package flow.collect

import state.CollectorScope

suspend fun InteractionHolder.flowToListCoroutineA(scope: CollectorScope) {
        ArrayList<Any?>().apply {
            interactions.collect(ListCollector(this, scope, 0))
        }
    }
