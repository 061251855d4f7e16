/*
 * Stand-in for the Compose runtime's remembered composable lambda: the lambda kept in the next slot
 * of the composer, made once and given the latest block on each composition.
 */
package composables

import runtime.Composer

object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any?, composer: Composer): ComposableLambda {
        val remembered = composer.rememberedValue()
        val lambda = if (remembered === Composer.Empty) {
            ComposableLambda(key, block, true).also { composer.updateRememberedValue(it) }
        } else {
            remembered as ComposableLambda
        }
        lambda.update(block)
        return lambda
    }
}
