/*
 * Stand-in for the Compose runtime's composable lambda under its obfuscated name: holds a
 * composable block with its group key, and calls the block with the arguments it is given.
 */
package runtime.compose

class f_2(val key: Int, val block: Any, val tracked: Boolean) {
    @Suppress("UNCHECKED_CAST")
    operator fun <A> invoke(argument: A) = (block as (A) -> Any?)(argument)
}
