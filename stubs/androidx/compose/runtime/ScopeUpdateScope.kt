/*
 * Stand-in for the Compose runtime's restart scope: keeps the block that recomposes a restart group
 * with the arguments it was called with.
 */
package androidx.compose.runtime

class ScopeUpdateScope {
    var updateBlock: Any? = null
}
