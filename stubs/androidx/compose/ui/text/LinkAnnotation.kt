/*
 * Stand-in for Compose UI's LinkAnnotation: a link over a range of text and how it looks.
 */
package androidx.compose.ui.text

abstract class LinkAnnotation {
    abstract val styles: TextLinkStyles?

    data class Url(val url: String, override val styles: TextLinkStyles? = null) : LinkAnnotation()
}
