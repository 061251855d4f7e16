/*
 * Stand-in for the UI runtime's modifier materializer of a layout node: sets the modifier on the
 * node being composed.
 */
package measure

import runtime.Composer
import ui.Modifier

object LayoutUtils {
    @JvmStatic
    fun materializerOf(modifier: Modifier): (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        (composer as Composer).currentNode.modifier = modifier
    }
}
