/* Stand-in for the UI runtime's Density under its renamed name: the androidx stand-in one. */
package j1

typealias h_2 = androidx.compose.ui.unit.Density
