/*
 * The platform the app runs on: its API level.
 */
package app.pricing

import android.os.Build

object PlatformInfo {
    @JvmField
    val SDK_LEVEL = Build.VERSION.SDK_INT
}
