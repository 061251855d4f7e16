/*
 * Listens to the elements of an ad form: told when one has loaded or failed.
 */
package form

import element.AdElement
import failure.RenderError
import render.MraidAdElement

interface AdFormListener {
    val form: AdForm
    fun onLoaded(element: MraidAdElement)
    fun onError(element: AdElement, error: RenderError)
}
