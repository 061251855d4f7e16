/*
 * The launched effect of a transition container: makes the content visible once it starts.
 */
package transitions

import runtime.ValueHolder

class RevealEffect(val visible: ValueHolder, val continuation: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        visible.value = true
        return Unit
    }
}
