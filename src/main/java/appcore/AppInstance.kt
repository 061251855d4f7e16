/*
 * The app as a session sees it: its context and package name.
 */
package appcore

import android.content.Context

class AppInstance(val context: Context) {
    val packageName: String get() = context.packageName
}
