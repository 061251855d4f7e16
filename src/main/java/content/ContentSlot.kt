/*
 * A composable slot that calls the wrapped content with the composer and changed flags it gets.
 */
package content

import composables.ComposableLambda

class ContentSlot(val content: ComposableLambda, val kind: Int, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        content.invoke(composer, changed)
        return Unit
    }
}
