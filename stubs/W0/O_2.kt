/* Stand-in for the UI runtime's TextStyle under its renamed name. */
package W0

typealias O_2 = androidx.compose.ui.text.TextStyle
