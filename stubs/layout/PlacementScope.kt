/* Stand-in for the UI runtime's PlacementScope under an invented package: the androidx stand-in's. */
package layout

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
