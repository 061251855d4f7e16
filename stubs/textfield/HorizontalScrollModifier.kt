/*
 * Stand-in for the UI runtime's horizontal text field scroll modifier: the scroller position, cursor
 * offset, shown text and latest layout of a single-line field.
 */
package textfield

import layout.LayoutModifier

class HorizontalScrollModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutProxy?,
) : LayoutModifier
