/* Stand-in for the UI runtime's alignment constants under the names the transitions read. */
package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

object Alignments {
    val top: Alignment.Vertical = Alignment.Top
    val bottom: Alignment.Vertical = Alignment.Bottom
    val topCenter: Alignment = BiasAlignment(0f, -1f)
    val bottomCenter: Alignment = BiasAlignment(0f, 1f)
    val center: Alignment = BiasAlignment(0f, 0f)
}
