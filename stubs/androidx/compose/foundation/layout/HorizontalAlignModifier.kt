/*
 * Stand-in for Compose foundation's horizontal align modifier: where a child sits across its column.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

data class HorizontalAlignModifier(val alignment: Alignment.Horizontal) : Modifier.Element
