/* Stand-in for the UI runtime's Density under its renamed name. */
package j1

typealias c_2 = androidx.compose.ui.unit.Density
