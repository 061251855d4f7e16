/*
 * Stand-in for the renamed Compose runtime ComposableLambdaImpl; it is the androidx one.
 */
package runtime.compose

class ComposableLambdaImpl(key: Int, block: Any?, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambdaImpl(key, block, tracked)
