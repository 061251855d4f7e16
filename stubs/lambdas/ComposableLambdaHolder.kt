/*
 * Stand-in for the UI runtime's composable lambda holder: a key and the lambda it runs, called
 * with the composer and changed bits, and with a leading argument where the content takes one.
 */
package lambdas

import runtime.GroupComposer

class ComposableLambdaHolder(val key: Int, var block: Any) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(composer: GroupComposer, changed: Int) {
        (block as (GroupComposer, Int) -> Unit)(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(argument: Any?, composer: GroupComposer, changed: Int) {
        (block as (Any?, GroupComposer, Int) -> Unit)(argument, composer, changed)
    }
}
