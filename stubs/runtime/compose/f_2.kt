/*
 * Stand-in for the Compose runtime's composable lambda under its obfuscated name: holds a
 * composable block with its group key, and calls the block with the arguments it is given.
 */
package runtime.compose

class f_2(val key: Int, val block: Any, val tracked: Boolean) {
    @Suppress("UNCHECKED_CAST")
    operator fun <A> invoke(argument: A) = (block as (A) -> Any?)(argument)

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(first: Any?, second: Any?, third: Any?) = (block as (Any?, Any?, Any?) -> Any?)(first, second, third)

    @Suppress("UNCHECKED_CAST")
    fun c(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) =
        (block as (Any?, Any?, Any?, Any?, Any?) -> Any?)(first, second, third, fourth, fifth)
}
