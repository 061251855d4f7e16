/* Stand-in for the UI runtime's composable lambda under another name. */
package composables

typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambdaImpl
