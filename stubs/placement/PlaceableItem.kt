/*
 * Stand-in for the UI runtime's placeable: a measured child with its size.
 */
package placement

class PlaceableItem(val width: Int, val height: Int)
