/* The device's platform: sdkInt is its API level. */
package app.tasks2

import android.os.Build

object DeviceInfo {
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
