/*
 * Resolves a feature check on API 31 and above: the splash screen theme attribute is resolved on
 * the target's theme.
 */
package compat

import android.content.Context
import android.util.TypedValue

class Api31Resolver {
    fun resolve(target: Context): CompatStatus {
        val value = TypedValue()
        return if (target.theme.resolveAttribute(android.R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            CompatStatus.AVAILABLE
        } else {
            CompatStatus.UNAVAILABLE
        }
    }

    companion object {
        @JvmField
        val INSTANCE = Api31Resolver()
    }
}
