/*
 * URI checks for data mapping. d tells a file URI that points into the app's assets
 * (file:///android_asset/...).
 */
package k5

import android.net.Uri

object f_2 {
    @JvmStatic
    fun d(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
