/*
 * Stand-in for the UI runtime's composable lambda under the name the purchase lambdas use: it is
 * the runtime's ComposableLambdaImpl, and render calls a block that takes two values, the composer
 * and the changed flags.
 */
package app.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl

open class ComposableBlock(key: Int, block: Any?, tracked: Boolean) : ComposableLambdaImpl(key, block, tracked) {
    @Suppress("UNCHECKED_CAST")
    fun render(first: Any?, second: Any?, composer: Any?, changed: Int): Any? =
        (block as (Any?, Any?, Any?, Any?) -> Any?)(first, second, composer, changed)
}
