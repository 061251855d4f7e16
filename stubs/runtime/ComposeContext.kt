/* Stand-in for the UI runtime's composer under a renamed name. */
package runtime

typealias ComposeContext = androidx.compose.runtime.Composer
