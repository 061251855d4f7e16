/*
 * An ad element rendered by an MRAID creative; it keeps whether it was shown and the error that
 * stopped its show.
 */
package render

import element.AdElement
import failure.RenderError

class MraidAdElement(override val errorListener: AdElement.ErrorListener) : AdElement {
    var isShown = false
        private set
    var showError: RenderError? = null
        private set

    fun notifyShown() {
        isShown = true
    }

    fun notifyShowError(error: RenderError) {
        showError = error
    }
}
