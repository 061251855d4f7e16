/*
 * Stand-in for the Compose runtime's composableLambda under an obfuscated name: b gives the lambda
 * remembered in the composer's next slot, made once and given the latest block.
 */
package i0

import a0.p_2
import androidx.compose.runtime.internal.ComposableLambdaImpl

object g_2 {
    @JvmStatic
    fun b(composer: p_2, key: Int, block: Any?): ComposableLambdaImpl =
        composables.ComposableLambdas.rememberLambda(key, block, composer)
}
