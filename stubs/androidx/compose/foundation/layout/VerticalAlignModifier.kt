/*
 * Stand-in for Compose foundation's vertical align modifier: where a child sits across its row.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

data class VerticalAlignModifier(val alignment: Alignment.Vertical) : Modifier.Element
