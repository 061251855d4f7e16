/*
 * Reads font resources: getFont at once, loadFont with the result handed to a callback.
 */
package app.res

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue

object FontResources {
    @JvmStatic
    fun getFont(context: Context, resId: Int): Typeface? = context.resources.getFont(resId)

    /**
     * Works on the calling thread: the font is read at once and the callback is called exactly
     * once, with onRetrieved or onFailed, before this returns.
     */
    @JvmStatic
    fun loadFont(
        context: Context,
        resId: Int,
        value: TypedValue,
        style: Int,
        callback: FontCallback,
        useHandler: Boolean,
        fromLayoutInflater: Boolean,
    ) {
        // getValue runs first, with resolveRefs true, so value holds the resource's resolved data.
        // A NotFoundException from either call yields null rather than escaping.
        val typeface = try {
            context.resources.getValue(resId, value, true)
            context.resources.getFont(resId)
        } catch (e: Resources.NotFoundException) {
            null
        }
        // A null typeface, whether from a missing resource or from getFont returning null, is
        // reported as -3.
        if (typeface == null) {
            callback.onFailed(-3)
        } else {
            callback.onRetrieved(typeface)
        }
    }
}
