/* Stand-in for the UI runtime's Constraints under its renamed name. */
package j1

typealias a_2 = androidx.compose.ui.unit.Constraints
