/*
 * Stand-in for Compose foundation's BoxScope: the receiver of a Box's content; align places a child
 * in the box.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface BoxScope {
    data class Align(val alignment: Alignment) : Modifier.Element

    fun Modifier.align(alignment: Alignment): Modifier = then(Align(alignment))

    companion object : BoxScope
}
