/*
 * Composes renderMarkdown into a Composer and reads the Text nodes it emits. The checks cover how
 * blocks split, which span styles cover each inline piece, the link range and the heading size.
 * Composing the same content again must return the identical AnnotatedString instance.
 */
package vast.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class VastRendererTest {
    private val red = Color(0xFFFF0000)

    private fun texts(composer: Composer) =
        composer.root.flatten().filter { it.name == "Text" }.map { it.value as AnnotatedString }

    /**
     * Merges every span covering the first occurrence of part, with later spans overriding earlier
     * ones. reduce throws if no span covers it.
     */
    private fun AnnotatedString.styleOf(part: String) =
        spanStyles.filter { it.start <= text.indexOf(part) && it.end >= text.indexOf(part) + part.length }
            .map { it.item }.reduce { a, b -> a + b }

    @Test
    fun markdownReachesTheRuntimeAsStyledText() {
        val markdown = "# Title\n\nA *it* **bold** `code` [link](https://example.org) ~~gone~~ <u>under</u>\n\n" +
            "- one\n- two\n\n3. three\n4. four\n"
        val composer = Composer()
        val content = {
            renderMarkdown(markdown, color = red, style = TextStyle(fontSize = 14.sp), fontWeight = null, textAlign = null)
        }
        composer.compose(content)
        val texts = texts(composer)
        // Markup is stripped, and each list item becomes its own Text with its marker. The ordered
        // list keeps its numbering from 3.
        assertEquals(listOf("Title", "A it bold code link gone under", "- one", "- two", "3. three", "4. four"), texts.map { it.text })

        val heading = composer.root.flatten().first { it.name == "Text" }
        // The heading gets 32.sp against the 14.sp base style.
        assertEquals(32.sp, (heading.style as TextStyle).fontSize)

        val paragraph = texts[1]
        assertEquals(FontStyle.Italic, paragraph.styleOf("it").fontStyle)
        assertEquals(FontWeight.Bold, paragraph.styleOf("bold").fontWeight)
        assertEquals(FontFamily.Monospace, paragraph.styleOf("code").fontFamily)
        assertEquals(TextDecoration.LineThrough, paragraph.styleOf("gone").textDecoration)
        assertEquals(TextDecoration.Underline, paragraph.styleOf("under").textDecoration)
        // The base font size reaches plain text as a span too.
        assertEquals(14.sp, paragraph.styleOf("A").fontSize)
        val link = paragraph.links.single()
        assertEquals("https://example.org", (link.item as LinkAnnotation.Url).url)
        // The link range covers just its label.
        assertEquals("link", paragraph.text.substring(link.start, link.end))

        composer.compose(content)
        assertSame(paragraph, texts(composer)[1])
    }
}
