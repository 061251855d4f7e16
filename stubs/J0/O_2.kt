/* Stand-in for the UI runtime's Measurable under its renamed name. */
package J0

typealias O_2 = androidx.compose.ui.layout.Measurable
