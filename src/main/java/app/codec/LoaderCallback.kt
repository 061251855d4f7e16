/*
 * Hears how loading the emoji metadata ended: onLoaded with the emoji typeface, or onFailed with
 * the error.
 */
package app.codec

import android.graphics.Typeface

interface LoaderCallback {
    fun onLoaded(typeface: Typeface)

    fun onFailed(error: Throwable?)
}
