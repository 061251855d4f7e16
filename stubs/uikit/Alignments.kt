/*
 * Stand-in for the UI runtime's alignments under the names the size and style helpers use: the
 * defaults are start, top and the top start corner.
 */
package uikit

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

typealias HorizontalAlignment = Alignment.Horizontal

typealias VerticalAlignment = Alignment.Vertical

object Alignments {
    @JvmField
    val defaultHorizontal: HorizontalAlignment = Alignment.Start

    @JvmField
    val defaultVertical: VerticalAlignment = Alignment.Top

    @JvmField
    val defaultBox: Alignment = BiasAlignment(-1f, -1f)
}
