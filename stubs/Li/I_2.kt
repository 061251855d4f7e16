/* Stand-in for the Kotlin runtime's text stream helpers under their obfuscated name: G reads a reader to its end. */
package Li

import java.io.Reader

object I_2 {
    @JvmStatic
    fun G(reader: Reader): String = reader.readText()
}
