/* Stand-in for the UI runtime's Modifier.Element under a renamed package. */
package modifier

typealias ModifierElement = androidx.compose.ui.Modifier.Element
