/*
 * The items of a spaced row as its content adds them, and the content that composes them: under a
 * SPACE_BETWEEN, SPACE_AROUND or SPACE_EVENLY distribution the spacer goes between the items.
 */
package rowlayout

import composables.ComposableLambda
import sizing.HorizontalDistribution

class RowItems(
    val distribution: HorizontalDistribution,
    val spacing: Float,
    val spacer: ComposableLambda,
    val size: Any?,
) {
    val items = ArrayList<ComposableLambda>()

    val content = ComposableLambda(0, { scope: Any?, composer: Any?, changed: Any? ->
        val spaced = distribution == HorizontalDistribution.SPACE_BETWEEN ||
            distribution == HorizontalDistribution.SPACE_AROUND ||
            distribution == HorizontalDistribution.SPACE_EVENLY
        items.forEachIndexed { index, item ->
            if (spaced && index > 0) spacer.invoke(scope, composer, 6)
            item.invoke(scope, composer, changed)
        }
    }, true)
}
