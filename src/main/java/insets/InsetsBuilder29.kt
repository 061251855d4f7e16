/*
 * The insets builder from SDK 29 on, through the platform's WindowInsets.Builder. Its typed
 * setInsets exists from SDK 30 on; on SDK 29 the system bar types (mask 1 and 2) replace the system
 * window insets, as below 29.
 */
package insets

import android.os.Build
import android.view.WindowInsets
import graphics.InsetValues

open class InsetsBuilder29(state: InsetsState) : InsetsBuilder() {
    private val builder = WindowInsets.Builder(state.insets)

    @Suppress("DEPRECATION")
    override fun setInsets(typeMask: Int, insets: InsetValues) {
        if (Build.VERSION.SDK_INT >= 30) {
            builder.setInsets(typeMask, insets.toPlatform())
        } else if (typeMask and 3 != 0) {
            builder.setSystemWindowInsets(insets.toPlatform())
        }
    }

    override fun build(): InsetsState = InsetsState(builder.build())
}
