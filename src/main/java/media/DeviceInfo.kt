/*
 * The device's Android SDK level, as media code reads it.
 */
package media

import android.os.Build

object DeviceInfo {
    @JvmField
    val sdkInt = Build.VERSION.SDK_INT
}
