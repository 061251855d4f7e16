/*
 * Builds the parts of session events: appInfo gives the package and version name of the app.
 */
package sessions

import appcore.AppInstance

object SessionEventsFactory {
    fun appInfo(app: AppInstance): Map<String, String?> {
        val info = app.context.packageManager.getPackageInfo(app.packageName, 0)
        return mapOf("packageName" to app.packageName, "versionName" to info.versionName)
    }
}
