/*
 * Stand-in for Compose foundation's PaddingValues: the space kept inside a layout on each side.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

data class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    constructor(all: Dp) : this(all, all, all, all)
}
