/* Stand-in for the UI runtime's Placeable under an invented package: the androidx stand-in. */
package layout

typealias Placeable = androidx.compose.ui.layout.Placeable
