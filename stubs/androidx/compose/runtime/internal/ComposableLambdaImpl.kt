/*
 * Stand-in for the Compose runtime's ComposableLambdaImpl: a composable lambda kept under a key,
 * whose block update replaces, and called as a function of the composer and the changed flags.
 * render calls it with the flags first. The obfuscated names of it extend this class.
 */
package androidx.compose.runtime.internal

open class ComposableLambdaImpl(val key: Int, block: Any?, val tracked: Boolean) : (Any?, Any?) -> Any? {
    var block: Any? = block
        private set

    fun update(block: Any?) {
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Any?, changed: Any?): Any? = (block as (Any?, Any?) -> Any?)(composer, changed)

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (block as (Any?, Any?, Any?) -> Any?)(scope, composer, changed)

    fun render(changed: Int, composer: Any?): Any? = invoke(composer, changed)
}
