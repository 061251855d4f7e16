/* Stand-in for the UI runtime's composable lambda under a renamed name: render replays it with the composer given. */
package content

typealias ComposableContent = androidx.compose.runtime.internal.ComposableLambdaImpl
