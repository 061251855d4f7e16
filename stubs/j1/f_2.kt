/* Stand-in for the UI runtime's Dp under its renamed name. */
package j1

typealias f_2 = androidx.compose.ui.unit.Dp
