/*
 * Stand-in for the Compose runtime's restart scope: keeps the block that composes a restart group
 * again with the composer and its changed bits.
 */
package androidx.compose.runtime

class RestartScope {
    var block: ((Composer, Int) -> Unit)? = null
}
