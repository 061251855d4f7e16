/*
 * The content of an animated visibility scope: calls the wrapped composable content with the
 * composer and changed flags, leaving the scope aside.
 */
package wrappers

import composables.ComposableLambda

class ContentWrapper(val content: ComposableLambda, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        content.invoke(composer, changed)
        return Unit
    }
}
