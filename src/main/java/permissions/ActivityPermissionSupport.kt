/*
 * Permission calls on an activity.
 */
package permissions

import android.app.Activity

/**
 * Forwards to the activity, which tells whether to explain a permission before requesting it
 * again.
 */
object ActivityPermissionSupport {
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)
}
