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
}
