/*
 * Flag checks on an application: isEnabled tells whether it was built debuggable.
 */
package flags

import android.content.Context
import android.content.pm.ApplicationInfo

object FeatureFlags {
    fun isEnabled(context: Context): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
