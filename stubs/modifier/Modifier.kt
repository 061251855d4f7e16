/* Stand-in for the UI runtime's Modifier under a renamed package. */
package modifier

typealias Modifier = androidx.compose.ui.Modifier
