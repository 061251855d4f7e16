/*
 * Parses a Markdown string with CommonMark, including the strikethrough extension, and draws it as
 * Compose UI. The entry composable parses once per text, then walks the top-level blocks and sends
 * each one to a block renderer: headings, paragraphs, quotes, fenced code, and bullet or ordered
 * lists, with lists recursing for nesting. Each text block builds an AnnotatedString by walking
 * its inline nodes. Italic, bold, monospace, strikethrough and link styles are layered with
 * push/pop pairs, and <u> and </u> markers become underline ranges through a stack of start
 * offsets. Every built string then reaches a shared Text call that carries the semantics merge
 * flag.
 */
@file:JvmName("VastRenderer")

package vast.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSp
import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.Document
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.HtmlInline
import org.commonmark.node.Link
import org.commonmark.node.ListBlock
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text as TextNode
import org.commonmark.parser.Parser
import state.StyleMarks

// Markdown parser with strikethrough support
private val parserConfig = Parser.builder().extensions(listOf(StrikethroughExtension.create())).build()

/**
 * Lays out the document's top-level blocks in one Column. Styling arguments flow unchanged to
 * every block renderer. Headings take their size from the theme typography rather than fontSize,
 * and paragraphs take fontSize only when applyFontSizeToParagraphs is true.
 */
@Composable
fun renderMarkdown(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    style: TextStyle,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight?,
    fontFamily: FontFamily? = null,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    textAlign: TextAlign?,
    enableLinks: Boolean = true,
    mergeDescendants: Boolean = false,
    applyFontSizeToParagraphs: Boolean = true
) {
    // Parsing is remembered by text, so a recomposition with the same string reuses the tree and
    // its node instances. parse returns a Node, and the cast relies on the parser's root being a
    // Document.
    val document = remember(text) { parserConfig.parse(text) as Document }
    // Density converts an sp line height to dp. For example, 24.sp at font scale 1.0 gives 24.dp
    // between blocks, while an em or unspecified height gives no spacing.
    val density = LocalDensity.current
    // Blocks are spaced by the style's line height when it is given in sp
    val spacing = if (style.lineHeight.isSp) with(density) { style.lineHeight.toDp() } else 0.dp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = horizontalAlignment
    ) {
        renderDocument(document, color, style, fontSize, fontWeight, fontFamily, textAlign, enableLinks, mergeDescendants, applyFontSizeToParagraphs)
    }
}

/**
 * Walks the Document's direct children through renderBlocks with the same arguments.
 */
@Composable
private fun renderDocument(document: Document, color: Color, style: TextStyle, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, textAlign: TextAlign?, enableLinks: Boolean, mergeDescendants: Boolean, applyFontSizeToParagraphs: Boolean) {
    renderBlocks(document, color, style, fontSize, fontWeight, fontFamily, textAlign, enableLinks, mergeDescendants, applyFontSizeToParagraphs)
}

/**
 * Visits only the direct children of parent, in sibling order. Each renderer emits one child of
 * the enclosing Column, so the Column's spacing separates the blocks.
 */
@Composable
private fun renderBlocks(parent: Node, color: Color, style: TextStyle, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, textAlign: TextAlign?, enableLinks: Boolean, mergeDescendants: Boolean, applyFontSizeToParagraphs: Boolean) {
    var child = parent.firstChild
    while (child != null) {
        // BlockQuote goes to renderBlockText, Paragraph to renderQuote and FencedCodeBlock to
        // renderTextNode. Any other block kind, such as a thematic break, indented code or an HTML
        // block, draws nothing.
        when (child) {
            is BlockQuote -> renderBlockText(child, color, enableLinks, fontWeight)
            is Heading -> renderHeading(child, color, style, fontSize, fontWeight, fontFamily, textAlign, enableLinks, mergeDescendants, applyFontSizeToParagraphs)
            is Paragraph -> renderQuote(child, color, style, fontSize, fontWeight, fontFamily, textAlign, enableLinks, mergeDescendants, applyFontSizeToParagraphs)
            is FencedCodeBlock -> renderTextNode(child)
            is BulletList -> renderBulletList(child, color, style, fontSize, fontWeight, fontFamily, textAlign, enableLinks, mergeDescendants)
            is OrderedList -> renderOrderedList(child, color, style, fontSize, fontWeight, fontFamily, textAlign, enableLinks, mergeDescendants)
            else -> {}
        }
        child = child.next
    }
}

/**
 * Maps levels 1 to 6 onto Material headline and title styles and builds the inline text from the
 * heading's children. It then merges color, weight, family and alignment over the theme style;
 * fontSize is not applied here.
 */
@Composable
private fun renderHeading(heading: Heading, color: Color, style: TextStyle, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, textAlign: TextAlign?, enableLinks: Boolean, mergeDescendants: Boolean, applyFontSizeToParagraphs: Boolean, modifier: Modifier = Modifier) {
    val headingStyle = when (heading.level) {
        1 -> MaterialTheme.typography.headlineLarge
        2 -> MaterialTheme.typography.headlineMedium
        3 -> MaterialTheme.typography.headlineSmall
        4 -> MaterialTheme.typography.titleLarge
        5 -> MaterialTheme.typography.titleMedium
        6 -> MaterialTheme.typography.titleSmall
        else -> {
            // Levels outside 1 to 6 skip the heading style and hand the heading's children to
            // renderBlocks instead.
            renderBlocks(heading, color, style, fontSize, fontWeight, fontFamily, textAlign, enableLinks, mergeDescendants, applyFontSizeToParagraphs)
            return
        }
    }
    // Only a heading directly under the Document gets 8.dp below it, on top of the Column spacing
    // between blocks.
    val paddingModifier = modifier
        .padding(bottom = if (heading.parent is Document) 8.dp else 0.dp)
    Box(modifier = paddingModifier) {
        val text = buildAnnotatedString { appendChildren(heading, color, enableLinks, fontWeight) }
        renderTextLayout(
            text,
            headingStyle.merge(TextStyle(color = color, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = textAlign ?: TextAlign.Unspecified)),
            mergeDescendants
        )
    }
}

/**
 * Draws a block quote as italic bodyLarge text with a 4.dp bar along its left edge and 16.dp of
 * start padding. The passed color tints the bar and any links, while style, fontSize and alignment
 * are not used.
 */
@Composable
private fun renderBlockText(quote: BlockQuote, color: Color, enableLinks: Boolean, fontWeight: FontWeight?, modifier: Modifier = Modifier) {
    // The draw lambda is remembered per color, so drawBehind gets the same instance across
    // recompositions. Inside it, size is the box's drawn size, so the bar spans the full quote
    // height.
    val drawQuoteBar: DrawScope.() -> Unit = remember(color) {
        { drawRect(color = color, size = Size(4.dp.toPx(), size.height)) }
    }
    val paddingModifier = Modifier
        .drawBehind(drawQuoteBar)
        .padding(start = 16.dp, top = 4.dp, bottom = 4.dp)
    Box(modifier = paddingModifier) {
        val text = buildAnnotatedString {
            pushStyle(MaterialTheme.typography.bodyLarge.toSpanStyle() + SpanStyle(fontStyle = FontStyle.Italic))
            // appendChildren walks the quote's child paragraphs into one string; the Paragraph
            // case in appendNodes adds a newline between them.
            appendChildren(quote, color, enableLinks, fontWeight)
            pop()
        }
        Text(
            text = text,
            modifier = modifier
        )
    }
}

/**
 * Shows a fenced code block's literal text in monospace with 8.dp start padding, plus 8.dp below
 * when it sits directly under the Document. The info string and any inline markup are left
 * uninterpreted.
 */
@Composable
private fun renderTextNode(codeBlock: FencedCodeBlock, modifier: Modifier = Modifier) {
    val bottomPadding = if (codeBlock.parent is Document) 8.dp else 0.dp
    Box(modifier = modifier.padding(start = 8.dp, bottom = bottomPadding)) {
        Text(
            text = codeBlock.literal,
            modifier = Modifier,
            style = TextStyle(fontFamily = FontFamily.Monospace)
        )
    }
}

/**
 * Prefixes every child of every item but a list or a fenced code block with the list's bullet
 * character and a space. The text is styled by itemStyle, which merges all passed overrides over
 * style.
 */
@Composable
private fun renderBulletList(list: BulletList, color: Color, style: TextStyle, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, textAlign: TextAlign?, enableLinks: Boolean, mergeDescendants: Boolean) {
    val marker = list.bulletMarker
    val itemStyle = style.merge(TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = textAlign ?: TextAlign.Unspecified))
    renderListContainer(
        list = list,
        color = color,
        style = style,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        enableLinks = enableLinks,
        mergeDescendants = mergeDescendants
    ) { node ->
        val text = buildAnnotatedString {
            pushStyle(itemStyle.toSpanStyle())
            // The marker sits inside the pushed item style, so it takes the same color, size and
            // weight as the item text.
            append("$marker ")
            appendChildren(node, color, enableLinks, fontWeight)
            pop()
        }
        renderTextLayout(text, itemStyle, mergeDescendants)
    }
}

@Composable
private fun renderOrderedList(list: OrderedList, color: Color, style: TextStyle, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, textAlign: TextAlign?, enableLinks: Boolean, mergeDescendants: Boolean) {
    // number is captured by the content lambda and advances at each item's first child. A list
    // starting at 3 with '.' as its delimiter prints "3. " and then "4. ".
    var number = list.startNumber
    val delimiter = list.delimiter
    val itemStyle = style.merge(TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = textAlign ?: TextAlign.Unspecified))
    renderListContainer(
        list = list,
        color = color,
        style = style,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        enableLinks = enableLinks,
        mergeDescendants = mergeDescendants
    ) { node ->
        val text = buildAnnotatedString {
            pushStyle(itemStyle.toSpanStyle())
            if (node.previous == null) append("${number++}$delimiter ")
            appendChildren(node, color, enableLinks, fontWeight)
            pop()
        }
        renderTextLayout(text, itemStyle, mergeDescendants)
    }
}

/**
 * Walks each list item and each child within it. Nested lists recurse into the matching renderer
 * so they get their own container and indent, a fenced code block is shown as code, and every
 * other child goes to content.
 */
@Composable
private fun renderListContainer(list: ListBlock, color: Color, style: TextStyle, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, textAlign: TextAlign?, enableLinks: Boolean, mergeDescendants: Boolean, modifier: Modifier = Modifier, content: @Composable (Node) -> Unit) {
    // Top-level lists get bottom spacing, nested lists are indented
    val topLevel = list.parent is Document
    val bottomPadding = if (topLevel) 8.dp else 0.dp
    // A nested list's parent is a list item, so it gets 8.dp of indent and no bottom padding. The
    // indent adds up through nested Columns: two levels deep gives 16.dp.
    val startPadding = if (topLevel) 0.dp else 8.dp
    val paddingModifier = modifier
        .padding(start = startPadding, bottom = bottomPadding)
    Column(modifier = paddingModifier) {
        var itemNode = list.firstChild
        while (itemNode != null) {
            var child = itemNode.firstChild
            while (child != null) {
                when (child) {
                    is BulletList -> renderBulletList(child, color, style, fontSize, fontWeight, fontFamily, textAlign, enableLinks, mergeDescendants)
                    is OrderedList -> renderOrderedList(child, color, style, fontSize, fontWeight, fontFamily, textAlign, enableLinks, mergeDescendants)
                    is FencedCodeBlock -> renderTextNode(child)
                    else -> content(child)
                }
                child = child.next
            }
            itemNode = itemNode.next
        }
    }
}

/**
 * Renders a paragraph as one Text. Its AnnotatedString carries the merged paragraph style as a
 * base span under the inline styles.
 */
@Composable
private fun renderQuote(paragraph: Paragraph, color: Color, style: TextStyle, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, textAlign: TextAlign?, enableLinks: Boolean, mergeDescendants: Boolean, applyFontSizeToParagraphs: Boolean) {
    Box {
        // The font size is applied to paragraphs only when requested
        val paragraphStyle = style.merge(
            TextStyle(
                color = color,
                fontSize = if (applyFontSizeToParagraphs) fontSize else TextUnit.Unspecified,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                textAlign = textAlign ?: TextAlign.Unspecified
            )
        )
        // The built string is cached until the paragraph node, merged style, color, link flag or
        // weight changes. Because the parsed tree is remembered by text, the same node instance
        // survives recomposition.
        val text = remember(paragraph, paragraphStyle, color, enableLinks, fontWeight) {
            buildAnnotatedString {
                pushStyle(paragraphStyle.toSpanStyle())
                appendChildren(paragraph, color, enableLinks, fontWeight)
                pop()
            }
        }
        renderTextLayout(text, paragraphStyle, mergeDescendants)
    }
}

/**
 * Appends the inline content of parent depth-first, wrapping each styled node's children between
 * pushStyle and pop so that styles nest and close in order. marks is shared across the whole walk,
 * so an underline opened in one text node can close in a later one, even across emphasis or a
 * link.
 */
private fun AnnotatedString.Builder.appendNodes(parent: Node, color: Color, enableLinks: Boolean, fontWeight: FontWeight?, marks: StyleMarks) {
    var child: Node? = parent.firstChild
    while (child != null) {
        when (child) {
            is Paragraph -> {
                // A paragraph inside a quote or list item is flattened into the same string.
                if (child.previous != null) append('\n')
                appendNodes(child, color, enableLinks, fontWeight, marks)
            }
            is TextNode -> {
                appendUnderlinedText(this, child.literal, marks)
            }
            is Emphasis -> {
                pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
                appendNodes(child, color, enableLinks, fontWeight, marks)
                pop()
            }
            is StrongEmphasis -> {
                // Raise the weight to bold unless it is already heavier
                val weight = if ((fontWeight?.weight ?: 0) <= FontWeight.Bold.weight) FontWeight.Bold else fontWeight
                // A null weight counts as 0 and becomes Bold, and W900 is kept as it is. The
                // chosen weight is passed down, so nested strong text applies the same rule
                // against it.
                pushStyle(SpanStyle(fontWeight = weight))
                appendNodes(child, color, enableLinks, weight, marks)
                pop()
            }
            is Code -> {
                pushStyle(TextStyle(fontFamily = FontFamily.Monospace).toSpanStyle())
                append(child.literal)
                pop()
            }
            is HardLineBreak, is SoftLineBreak -> {
                // Both break kinds become a newline, so soft-wrapped source lines stay on separate
                // lines in the output.
                append('\n')
            }
            is Link -> {
                // withLink wraps the children in a Url annotation that Text opens on tap,
                // underlined in the passed color. With links off, the same children are appended
                // as plain text.
                if (enableLinks) {
                    val link = child
                    withLink(
                        LinkAnnotation.Url(
                            link.destination,
                            TextLinkStyles(SpanStyle(color = color, textDecoration = TextDecoration.Underline))
                        )
                    ) {
                        appendNodes(link, color, true, fontWeight, marks)
                    }
                } else {
                    appendNodes(child, color, false, fontWeight, marks)
                }
            }
            is Strikethrough -> {
                pushStyle(TextStyle(textDecoration = TextDecoration.LineThrough).toSpanStyle())
                appendNodes(child, color, enableLinks, fontWeight, marks)
                pop()
            }
            is HtmlInline -> {
                // The parser yields each inline HTML tag as its own node. Only <u> and </u> have
                // any effect; any other tag's literal is dropped.
                appendUnderlineTag(this, child.literal, marks)
            }
            else -> {}
        }
        child = child.next
    }
}

/**
 * Starts each inline walk with a fresh StyleMarks, so underline ranges never carry across separate
 * blocks or list items.
 */
private fun AnnotatedString.Builder.appendChildren(parent: Node, color: Color, enableLinks: Boolean, fontWeight: FontWeight?) {
    appendNodes(parent, color, enableLinks, fontWeight, StyleMarks())
}

// Splits text on <u> and </u> tags, which mark underlined ranges
private fun appendUnderlinedText(builder: AnnotatedString.Builder, text: String, marks: StyleMarks) {
    var remaining = text
    // Each pass either consumes a tag at the start or appends plain text up to the nearer tag. For
    // example, "a<u>b</u>c" appends "a", records start 1 at <u>, appends "b", underlines offsets 1
    // to 2 at </u>, and then appends "c".
    while (remaining.isNotEmpty()) {
        val openIndex = remaining.indexOf("<u>")
        val closeIndex = remaining.indexOf("</u>")
        if (openIndex == 0) {
            appendUnderlineTag(builder, "<u>", marks)
            remaining = remaining.substring(3)
        } else if (closeIndex == 0) {
            appendUnderlineTag(builder, "</u>", marks)
            remaining = remaining.substring(4)
        } else if (openIndex > 0 && (closeIndex < 0 || openIndex < closeIndex)) {
            builder.append(remaining.substring(0, openIndex))
            remaining = remaining.substring(openIndex)
        } else if (closeIndex > 0 && (openIndex < 0 || closeIndex < openIndex)) {
            builder.append(remaining.substring(0, closeIndex))
            remaining = remaining.substring(closeIndex)
        } else {
            // No tag remains, so the rest is appended and the loop ends.
            builder.append(remaining)
            remaining = ""
        }
    }
}

/**
 * On <u>, records the builder's current length. On </u>, pops the latest start and underlines from
 * it to the current end, so nested pairs match innermost first.
 */
private fun appendUnderlineTag(builder: AnnotatedString.Builder, tag: String, marks: StyleMarks) {
    val stack = marks.stack
    if (tag == "<u>") {
        stack.add(builder.length)
    } else if (tag == "</u>") {
        val start = if (stack.isEmpty()) null else stack.removeAt(stack.lastIndex)
        // An unmatched </u> finds an empty stack and does nothing, and an empty range is skipped.
        // An unmatched <u> leaves its offset on the stack and underlines nothing.
        if (start != null && start < builder.length) {
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, builder.length)
        }
    }
}

/**
 * Shared Text for headings, lists and paragraphs. When mergeDescendants is true, the semantics
 * modifier groups the descendants' semantics into this node for accessibility services.
 */
@Composable
private fun renderTextLayout(text: AnnotatedString, style: TextStyle, mergeDescendants: Boolean, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.semantics(mergeDescendants = mergeDescendants) {},
        style = style
    )
}
