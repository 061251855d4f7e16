/*
 * Stand-in for the Compose runtime's composable lambda under its obfuscated name: the androidx
 * stand-in ComposableLambdaImpl, which holds a composable block with its group key and calls the
 * block with the arguments it is given, here also with one and with five arguments.
 */
package runtime.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl

open class f_2(key: Int, block: Any?, tracked: Boolean) : ComposableLambdaImpl(key, block, tracked) {
    @Suppress("UNCHECKED_CAST")
    operator fun <A> invoke(argument: A) = (block as (A) -> Any?)(argument)

    @Suppress("UNCHECKED_CAST")
    fun c(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) =
        (block as (Any?, Any?, Any?, Any?, Any?) -> Any?)(first, second, third, fourth, fifth)
}
