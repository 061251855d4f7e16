/*
 * Loads the emoji font from a font provider on the executor it is given: the provider's font
 * becomes a typeface for the callback, and a failed fetch becomes its error.
 */
package emoji

import android.content.Context
import android.provider.FontRequest
import android.provider.FontsContract
import java.util.concurrent.Executor

class FontLoader(private val context: Context, private val request: FontRequest) {
    val lock = Any()

    var executor: Executor? = null

    fun load(callback: ExecutorCallback) {
        val executor = synchronized(lock) { executor } ?: throw IllegalStateException("No executor to load the emoji font on")
        executor.execute {
            try {
                val result = FontsContract.fetchFonts(context, null, request)
                if (result.statusCode != FontsContract.FontFamilyResult.STATUS_OK) {
                    throw RuntimeException("fetchFonts failed (${result.statusCode})")
                }
                val font = result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts result is empty")
                if (font.resultCode != FontsContract.Columns.RESULT_CODE_OK) {
                    throw RuntimeException("fetchFonts result is not OK. (${font.resultCode})")
                }
                callback.onLoaded(FontsContract.buildTypeface(context, null, result.fonts) ?: throw RuntimeException("Failed to build typeface."))
            } catch (error: Throwable) {
                callback.onFailed(error)
            }
        }
    }
}
