/*
 * Helpers of the paywall layer: clip lays a modifier's content inside a shape, and toResultPair
 * pairs a purchases error with its map.
 */
package collections

import com.revenuecat.purchases.PurchasesError
import graphics.Shape
import androidx.compose.ui.Modifier

object Extensions {
    /** Clips to a shape. */
    data class ShapeClip(val shape: Shape) : Modifier.Element

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape?): Modifier = if (shape == null) modifier else modifier.then(ShapeClip(shape))

    @JvmStatic
    fun toResultPair(error: PurchasesError, mapper: ErrorMapper): Pair<PurchasesError, Map<String, Any?>> =
        Pair(error, mapper.toMap(error))
}
