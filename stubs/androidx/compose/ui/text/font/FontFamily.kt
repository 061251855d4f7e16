/*
 * Stand-in for Compose UI's FontFamily: a family named by the generic families it offers, or made
 * of the fonts given.
 */
package androidx.compose.ui.text.font

class FontFamily(val name: String, val fonts: List<Font> = emptyList()) {
    constructor(fonts: List<Font>) : this(fonts.joinToString(",") { it.source.toString() }, fonts)

    override fun toString() = name

    companion object {
        val Default = FontFamily("sans-serif")
        val SansSerif = FontFamily("sans-serif")
        val Serif = FontFamily("serif")
        val Monospace = FontFamily("monospace")
    }
}
