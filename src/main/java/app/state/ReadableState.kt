/* A state value that composable code reads, as the lazy list names it. */
package app.state

typealias ReadableState = androidx.compose.runtime.State<Any?>
