/* Stands in for the UI runtime's per-slot subcompose state: its active flag, composition and forced-recompose flag. */
package app.subcompose

import runtime.MutableStateImpl

class NodeState(val composition: SubcomposeComposition?, active: Boolean = true) {
    val active = MutableStateImpl(active)
    var forceRecompose = false
}
