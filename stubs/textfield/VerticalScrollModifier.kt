/*
 * Stand-in for the UI runtime's vertical text field scroll modifier: the scroller position, cursor
 * offset, shown text and latest layout of a field.
 */
package textfield

import layout.LayoutModifier

class VerticalScrollModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutProxy?,
) : LayoutModifier
