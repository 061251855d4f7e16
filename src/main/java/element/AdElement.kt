/*
 * A part of an ad that renders on its own; its errors go to its error listener.
 */
package element

import failure.RenderError

interface AdElement {
    val errorListener: ErrorListener

    fun interface ErrorListener {
        fun onError(element: AdElement, error: RenderError)
    }
}
