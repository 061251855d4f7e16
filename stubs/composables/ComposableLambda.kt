/*
 * Stand-in for the Compose runtime's composable lambda under a renamed name: it is the androidx
 * stand-in ComposableLambdaImpl.
 */
package composables

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaImpl
