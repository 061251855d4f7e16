/* Stand-in for the UI runtime's placement scope under a renamed name. */
package placement

typealias PlaceScope = PlacementContext
