/*
 * Stand-in for the UI runtime's composable lambda factory: remember keeps one holder per slot and
 * gives it the latest lambda.
 */
package lambdas

import runtime.ComposerDefaults
import runtime.GroupComposer

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: GroupComposer): ComposableLambdaHolder {
        var holder = composer.rememberedValue()
        if (holder === ComposerDefaults.EMPTY) {
            holder = ComposableLambdaHolder(key, block)
            composer.updateRememberedValue(holder)
        }
        (holder as ComposableLambdaHolder).block = block
        return holder
    }
}
