/*
 * Maps an item with its position; kind 6 builds the style of the tab at that position, with that
 * tab selected in the scope.
 */
package mappers

import app.actions.SwitchLambda
import paywall.StyleFactory
import paywall.StyleScope

class IndexedLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any?) {
    fun invoke(index: Int, item: Any?): Any? {
        val scope = second as StyleScope
        scope.tabIndex = index
        return SwitchLambda(18, first as StyleFactory, item).invoke(scope)
    }
}
