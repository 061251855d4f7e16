/*
 * Gives the app's texts by string resource id.
 */
package J7

import android.content.Context

class StringProvider(private val context: Context) {
    fun l0(id: Int): String? = context.getString(id)
}
