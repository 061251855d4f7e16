/*
 * A tab item's resolved style: its icon URL, tint, border and shadow, with the partial it came
 * from.
 */
package presentation

import core.Url
import partials.TabItemPartial
import styles.Border
import styles.Color
import styles.Shape

data class PresentedTabItemPartial(
    val url: Url?,
    val tint: Color?,
    val border: Border?,
    val shape: Shape?,
    val partial: TabItemPartial,
)
