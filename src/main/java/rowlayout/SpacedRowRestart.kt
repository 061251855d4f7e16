/*
 * Recomposes AdUtils.SpacedRow with the size, dimension, spacing, modifier and content it was
 * called with.
 */
package rowlayout

import app.util3.AdUtils
import runtime.Composer
import sizing.ComponentSize
import sizing.Dimension
import ui.Modifier

class SpacedRowRestart(
    val size: ComponentSize,
    val dimension: Dimension,
    val spacing: Float,
    val modifier: Modifier,
    val content: (RowItems) -> Unit,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AdUtils.SpacedRow(size, dimension, spacing, modifier, content, composer as Composer, a0.x_2.w(changed or 1))
        return Unit
    }
}
