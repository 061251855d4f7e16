/* Stand-in for the UI runtime's Alignment under its renamed package. */
package m0

typealias d_2 = androidx.compose.ui.Alignment
