/*
 * Stand-in for the Compose runtime's composable lambda under another obfuscated name: it is the
 * stand-in runtime.compose.f_2, a ComposableLambdaImpl.
 */
package i0

open class f_2(key: Int, block: Any?, tracked: Boolean) : runtime.compose.f_2(key, block, tracked)
