/* A state value that composable code reads, as the paywall's deferred actions name it. */
package app.state

typealias ValueState = androidx.compose.runtime.State<Any?>
