/*
 * Stand-in for the UI runtime's modifier operations: then joins two chains, and materialize gives
 * the chain a node takes (composed modifiers are already applied by this stand-in).
 */
package ui

object ModifierOps {
    @JvmStatic
    fun then(modifier: UiModifier, other: UiModifier): UiModifier = modifier.then(other)

    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: UiModifier): UiModifier = modifier
}
