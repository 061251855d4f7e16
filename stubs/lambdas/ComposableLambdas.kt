/*
 * Stand-in for the UI runtime's composable lambda factory under the name the platform helpers use:
 * remember is composables.ComposableLambdas.rememberLambda.
 */
package lambdas

import runtime.GroupComposer

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: GroupComposer): ComposableLambdaHolder =
        composables.ComposableLambdas.rememberLambda(key, block, composer)
}
