/*
 * Resumes a waiting font load with the typeface, or with an error naming the font and the reason.
 */
package app.font

import android.graphics.Typeface
import app.res.FontCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FontLoadCallback(private val continuation: CancellableContinuation<Typeface>, private val font: Font) : FontCallback {
    override fun onRetrieved(typeface: Typeface) {
        continuation.resume(typeface)
    }

    override fun onFailed(reason: Int) {
        continuation.resumeWithException(IllegalStateException("Unable to load font $font (reason=$reason)"))
    }
}
