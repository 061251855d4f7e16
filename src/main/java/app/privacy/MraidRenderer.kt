/*
 * Renders an MRAID creative: prepares its markup, loading the MRAID script first when asked to,
 * and tracks whether it is shown or destroyed.
 */
package app.privacy

class MraidRenderer(val injectMraidScript: Boolean) : MraidHandle() {
    var visible = false
        private set

    var destroyed = false
        private set

    fun prepareMarkup(markup: String): String =
        if (injectMraidScript && !markup.contains("mraid.js")) "<script src=\"mraid.js\"></script>$markup" else markup

    fun show() {
        visible = true
    }

    fun destroy() {
        visible = false
        destroyed = true
    }
}
