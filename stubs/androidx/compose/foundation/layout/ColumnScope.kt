/*
 * Stand-in for Compose foundation's ColumnScope: the receiver of a Column's content.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface ColumnScope {
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(HorizontalAlignModifier(alignment))

    companion object : ColumnScope
}
