/*
 * The platform the app runs on: sdkInt is its API level.
 */
package compat

import android.os.Build

object Platform {
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
