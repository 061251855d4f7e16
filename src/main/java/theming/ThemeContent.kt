/*
 * The content of a theme once its locals are provided: calls the wrapped composable content with
 * the composer and changed flags.
 */
package theming

import composables.ComposableLambda
import material.ShapeSet

class ThemeContent(val kind: Int, val shapes: ShapeSet?, val content: ComposableLambda) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        content.invoke(composer, changed)
        return Unit
    }
}
