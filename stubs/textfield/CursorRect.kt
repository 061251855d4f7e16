/*
 * Stand-in for the UI runtime's cursor placement in a scrolled text field: the cursor rectangle,
 * two dp wide, mirrored in a right-to-left field.
 */
@file:JvmName("CursorRect")

package textfield

import androidx.compose.ui.unit.dp
import app.util4.RectF
import layout.MeasureScope

fun cursorRectInScroller(
    scope: MeasureScope,
    cursorOffset: Int,
    transformedText: TransformedText,
    layoutResult: TextLayoutResult?,
    rtl: Boolean,
    width: Int,
): RectF {
    val rect = layoutResult?.cursorRect(transformedText.originalToTransformed(cursorOffset)) ?: RectF(0f, 0f, 0f, 0f)
    val thickness = scope.roundToPx(2.dp).toFloat()
    val left = if (rtl) width - rect.left - thickness else rect.left
    return RectF(left, rect.top, left + thickness, rect.bottom)
}
