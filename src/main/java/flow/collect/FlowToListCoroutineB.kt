/*
 * Collects interactions into a new list via a ListCollector with selector 1.
 */
package flow.collect

import state.CollectorScope

suspend fun InteractionHolder.flowToListCoroutineB(scope: CollectorScope) {
        ArrayList<Any?>().apply {
            interactions.collect(ListCollector(this, scope, 1))
        }
    }
