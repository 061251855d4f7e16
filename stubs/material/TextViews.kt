/* Stand-in for Compose material's Text under a renamed name: records the text, its modifier, colour and style on a Text node. */
package material

import androidx.compose.runtime.Composer

object TextViews {
    fun text(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val node = composer.emitNode("Text", text, modifier)
        node.style = style
        node.attributes["color"] = color
    }
}
