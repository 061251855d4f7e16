/*
 * Stand-in for the UI runtime's composer under the name the purchase lambdas use; it is the
 * platform helpers' composer. It composes afresh each time, so it never skips: startNode opens a
 * node's group and currentLocalMap gives the composition locals given.
 */
package app.runtime

import androidx.compose.runtime.CompositionLocal

open class UiComposer : runtime.GroupComposer() {
    fun canSkip(): Boolean = isSkipping()

    fun startNode() = startNodeGroup()

    fun currentLocalMap(): Map<CompositionLocal<*>, Any?> = currentCompositionLocalMap()
}
