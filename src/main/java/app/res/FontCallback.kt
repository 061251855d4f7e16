/*
 * Hears how loading a font resource ended: the typeface, or the reason it failed (-3 not found,
 * -4 a restricted context).
 */
package app.res

import android.graphics.Typeface

interface FontCallback {
    fun onRetrieved(typeface: Typeface)

    fun onFailed(reason: Int)
}
