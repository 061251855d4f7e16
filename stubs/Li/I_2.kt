/* Stand-in for the Kotlin runtime's text stream helpers under their obfuscated name: G reads a reader to its end. Under the same name, b shows a screen's failed state with its message. */
package Li

import java.io.Reader

object I_2 {
    @JvmStatic
    fun G(reader: Reader): String = reader.readText()

    @JvmStatic
    fun b(state: Nc.b_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.emitNode("Error", state.b, androidx.compose.ui.Modifier)
    }
}
