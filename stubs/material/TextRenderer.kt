/*
 * Stand-in for the material Text composable: records a text node with its modifier, color, weight,
 * alignment and style.
 */
package material

import androidx.compose.ui.Modifier
import fonts.FontWeightValue
import runtime.GroupComposer
import textalign.TextAlignValue
import ui.UiModifier

/**
 * Records a Text node instead of drawing text, unlike Compose, and drops fontSize, letterSpacing,
 * lineHeight, overflow, softWrap and minLines.
 */
object TextRenderer {
    class TextAttributes(val color: Long, val fontWeight: FontWeightValue?, val textAlign: TextAlignValue?, val maxLines: Int, val style: Any?)

    @JvmStatic
    fun drawText(
        text: String,
        modifier: UiModifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeightValue?,
        letterSpacing: Long,
        textAlign: TextAlignValue?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: Any?,
        composer: GroupComposer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        composer.emitNode("Text", text, modifier ?: Modifier).style = TextAttributes(color, fontWeight, textAlign, maxLines, style)
    }
}
