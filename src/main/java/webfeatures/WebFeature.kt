/*
 * A web view feature, supported from an API level on.
 */
package webfeatures

import android.os.Build

class WebFeature(private val minSdk: Int) {
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= minSdk
}
