/*
 * Receives the end of an image load: the loaded result, or the error.
 */
package Vf

import Jg.f_2

interface ImageLoadListener {
    fun o(error: f_2)

    fun onSuccess(result: Any?)
}
