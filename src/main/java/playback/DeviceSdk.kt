/* The device's platform: level is its API level. */
package playback

import android.os.Build

object DeviceSdk {
    val level: Int
        get() = Build.VERSION.SDK_INT
}
