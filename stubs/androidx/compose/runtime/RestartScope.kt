/*
 * Stand-in for the Compose runtime's restart scope: keeps the block that composes a restart group
 * again with the composer and its changed bits, set as block or as updateBlock.
 */
package androidx.compose.runtime

class RestartScope {
    var block: ((Composer, Int) -> Unit)? = null

    /** The block, as the restart lambdas that take untyped arguments are set. */
    var updateBlock: ((Any?, Any?) -> Any?)?
        get() = block?.let { run -> { composer, changed -> run(composer as Composer, changed as Int) } }
        set(value) {
            block = value?.let { run -> { composer, changed -> run(composer, changed) } }
        }
}
