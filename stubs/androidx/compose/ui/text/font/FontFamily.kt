/*
 * Stand-in for Compose UI's FontFamily: a family named by the generic families it offers.
 */
package androidx.compose.ui.text.font

class FontFamily(val name: String) {
    override fun toString() = name

    companion object {
        val Default = FontFamily("sans-serif")
        val SansSerif = FontFamily("sans-serif")
        val Serif = FontFamily("serif")
        val Monospace = FontFamily("monospace")
    }
}
