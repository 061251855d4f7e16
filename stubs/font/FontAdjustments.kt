/*
 * Stand-in for the UI runtime's font weight adjustment: the weight the user's bold text setting adds.
 */
package font

import android.content.Context

class FontAdjustments private constructor() {
    fun fontWeightAdjustment(context: Context): Int = context.resources.configuration.fontWeightAdjustment

    companion object {
        @JvmField
        val INSTANCE = FontAdjustments()
    }
}
