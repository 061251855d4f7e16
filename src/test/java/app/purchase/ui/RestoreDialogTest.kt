/*
 * Composes each restore-dialog builder through a recording Composer and inspects the flattened
 * node list by node name. Message builders must emit one Text. Button builders must emit a
 * TextButton whose node value is its click lambda, plus a Text label.
 */
package app.purchase.ui

import androidx.compose.runtime.Composer
import localization.Localization
import localization.StringKey
import org.junit.Assert.assertEquals
import org.junit.Test

class RestoreDialogTest {
    /**
     * Only PURCHASES_RESTORING is translated, so every other message must fall back to its
     * StringKey defaultValue.
     */
    private val strings = Localization(mapOf(StringKey.PURCHASES_RESTORING to "Wiederherstellen…"))

    private fun compose(content: () -> Unit): List<Composer.Node> {
        val composer = Composer()
        composer.compose(content)
        // flatten returns nodes in tree order starting with Root, as the name lists in the last
        // two tests show.
        return composer.root.flatten()
    }

    private fun texts(content: () -> Unit) =
        compose(content).filter { it.name == "Text" }.map { it.value.toString() }

    @Test
    fun messagesComposeTheirLocalizedTexts() {
        assertEquals(listOf("Wiederherstellen…"), texts(purchasesRestoring(strings)))
        assertEquals(listOf(StringKey.PURCHASES_RECOVERED.defaultValue), texts(purchasesRestored(strings)))
        assertEquals(listOf(StringKey.PURCHASES_NOT_FOUND.defaultValue), texts(purchasesNotFound(strings)))
        assertEquals(listOf(StringKey.PURCHASES_NOT_RECOVERED.defaultValue), texts(purchasesNotRestored(strings)))
        assertEquals(listOf(StringKey.DESCRIPTION.defaultValue), texts(supportRequestDescription(strings)))
        assertEquals(listOf(StringKey.INVALID_EMAIL_ERROR.defaultValue), texts(invalidEmailError(strings)))
    }

    @Test
    fun buttonsCallTheirCallbacksAndAnAbsentSupportActionLeavesTheSlotEmpty() {
        var dismissed = 0
        var contacted = 0
        // The TextButton node's value is its onClick, and invoking it directly must reach the
        // counter passed to the builder.
        val dismiss = compose(dismissContent(strings) { dismissed++ })
        (dismiss.single { it.name == "TextButton" }.value as () -> Unit)()
        assertEquals(StringKey.DISMISS.defaultValue, dismiss.single { it.name == "Text" }.value.toString())
        val done = compose(doneContent(strings) { dismissed++ })
        (done.single { it.name == "TextButton" }.value as () -> Unit)()
        val support = compose(contactSupportContent(strings) { contacted++ })
        (support.single { it.name == "TextButton" }.value as () -> Unit)()
        // The two dismissals are one from dismissContent and one from doneContent, both wired to
        // the same counter.
        assertEquals(2, dismissed)
        assertEquals(1, contacted)
        // A null support action composes nothing under Root, leaving the slot empty.
        assertEquals(listOf("Root"), compose(contactSupportContent(strings, null)).map { it.name })
    }

    @Test
    fun loadingSlotShowsAProgressIndicator() {
        // previewLambda draws a progress indicator inside a Column, while contentLambda draws
        // nothing at all.
        assertEquals(listOf("Root", "Column", "CircularProgressIndicator"), compose(previewLambda).map { it.name })
        assertEquals(listOf("Root"), compose(contentLambda).map { it.name })
    }
}
