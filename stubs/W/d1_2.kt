/* Stand-in for Compose material's Text under its obfuscated name: records the text as a node. */
package W

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object d1_2 {
    @Composable
    @JvmStatic
    fun b(text: String) {
        currentComposer.emitNode("Text", text, Modifier)
    }

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        textAlign: i1.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        // Drops colour, size, style and line limits, which Material's Text applies.
        composer.emitNode("Text", text, modifier ?: Modifier)
    }
}
