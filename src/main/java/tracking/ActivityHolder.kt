/*
 * Holds a weak reference to the activity in front.
 */
package tracking

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityHolder {
    @JvmStatic
    var reference: WeakReference<Activity>? = null
}
