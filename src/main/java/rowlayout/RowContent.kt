/*
 * The edge of a spaced row, composed before and after its items: the spacer, under the
 * SPACE_AROUND and SPACE_EVENLY distributions, which leave room at both ends.
 */
package rowlayout

import composables.ComposableLambda
import layout.RowScopeInstance
import sizing.Dimension
import sizing.HorizontalDistribution

class RowContent(val kind: Int, val items: RowItems, val dimension: Dimension, val spacer: ComposableLambda) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val distribution = dimension.distribution
        if (distribution == HorizontalDistribution.SPACE_AROUND || distribution == HorizontalDistribution.SPACE_EVENLY) {
            spacer.invoke(RowScopeInstance.INSTANCE, composer, 6)
        }
        return Unit
    }
}
