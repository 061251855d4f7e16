/*
 * Stand-in for the UI runtime's placement scope: records where each child is placed and the layer
 * block it is drawn with.
 */
package placement

class PlacementContext {
    class Placement(val item: PlaceableItem, val x: Int, val y: Int, val layerConfig: Any?)

    val placements = ArrayList<Placement>()

    fun placeWithLayer(item: PlaceableItem, x: Int, y: Int, layerConfig: Any?) {
        placements.add(Placement(item, x, y, layerConfig))
    }

    companion object {
        fun place(scope: PlacementContext, item: PlaceableItem, x: Int, y: Int) = scope.placeWithLayer(item, x, y, null)

        fun placeWithLayer(scope: PlacementContext, item: PlaceableItem, x: Int, y: Int) = scope.placeWithLayer(item, x, y, null)

        fun placeRelative(scope: PlacementContext, item: PlaceableItem, x: Int, y: Int) = scope.placeWithLayer(item, x, y, null)

        fun placeAt(scope: PlacementContext, item: PlaceableItem, offset: Long) = scope.placeWithLayer(item, (offset shr 32).toInt(), offset.toInt(), null)
    }
}
