/*
 * Checks on a card's place in a stack.
 */
package util

import paywall.StackScope

object StackScopeChecks {
    /** A card is behind when another card lies on top of it. */
    @JvmStatic
    fun isBehind(scope: StackScope): Boolean = scope.index < scope.count - 1
}
