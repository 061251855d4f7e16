/*
 * A context that resolves resources against the theme it is given instead of its own.
 */
package themes

import android.content.Context
import android.content.res.Resources
import android.view.ContextThemeWrapper

class ThemedContextWrapper(base: Context) : ContextThemeWrapper(base, 0) {
    var themeOverride: Resources.Theme? = null

    override fun getTheme(): Resources.Theme = themeOverride ?: super.getTheme()
}
