/*
 * Stand-in for the Compose runtime's composable lambda under another obfuscated name: it is the
 * androidx stand-in ComposableLambdaImpl.
 */
package i0

open class f_2(key: Int, block: Any?, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambdaImpl(key, block, tracked)
