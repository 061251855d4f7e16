/*
 * Stand-in for Compose UI's obfuscated graphicsLayer helper: a adds a layer whose properties the
 * given block sets; the stand-in runtime keeps the block and draws nothing.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    class BlockLayer(val block: (Any?) -> Unit) : Modifier.Element

    @JvmStatic
    fun a(modifier: Modifier, block: (Any?) -> Unit): Modifier = modifier.then(BlockLayer(block))
}
