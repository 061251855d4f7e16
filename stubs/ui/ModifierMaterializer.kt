/*
 * Stand-in for the UI runtime's modifier materializer: the modifier chain as it is, since no
 * element here is composed lazily.
 */
package ui

import runtime.Composer

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = modifier
}
