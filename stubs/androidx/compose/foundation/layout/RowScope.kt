/*
 * Stand-in for Compose foundation's RowScope: the receiver of a Row's content, whose children can
 * take a share of the row's width and align across it.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface RowScope {
    fun Modifier.weight(weight: Float): Modifier = then(LayoutWeightModifier(weight))

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(VerticalAlignModifier(alignment))

    companion object : RowScope
}
