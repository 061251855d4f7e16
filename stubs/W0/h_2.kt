/* Stand-in for the UI runtime's AnnotatedString under its renamed name. */
package W0

typealias h_2 = androidx.compose.ui.text.AnnotatedString
