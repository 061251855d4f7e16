/*
 * Stand-in for the UI runtime's composable lambda holder under the name the platform helpers use:
 * it is the androidx stand-in ComposableLambdaImpl.
 */
package lambdas

typealias ComposableLambdaHolder = androidx.compose.runtime.internal.ComposableLambdaImpl
