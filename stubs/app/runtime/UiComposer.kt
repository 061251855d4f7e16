/*
 * Stand-in for the UI runtime's composer under the name the purchase lambdas use; it is the
 * platform helpers' composer. It composes afresh each time, so it never skips: endGroup closes a
 * group or node, startNode opens a node's group, compoundKeyHash is the current group's place and
 * currentLocalMap the composition locals given.
 */
package app.runtime

import androidx.compose.runtime.CompositionLocal

open class UiComposer : runtime.GroupComposer() {
    val compoundKeyHash: Long
        get() = compositeKeyHash.toLong()

    fun canSkip(): Boolean = isSkipping()

    fun endGroup(isNode: Boolean) = end(isNode)

    fun startNode() = startNodeGroup()

    fun currentLocalMap(): Map<CompositionLocal<*>, Any?> = currentCompositionLocalMap()
}
