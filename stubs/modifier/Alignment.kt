/* Stand-in for the UI runtime's Alignment under a renamed package. */
package modifier

typealias Alignment = androidx.compose.ui.Alignment
