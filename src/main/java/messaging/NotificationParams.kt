/*
 * Reads the notification part of a received cloud message's extras.
 */
package messaging

import android.os.Bundle

object NotificationParams {
    /** True when the extras carry a notification to display, under the short or the long key. */
    @JvmStatic
    fun isNotification(extras: Bundle): Boolean =
        "1" == extras.getString("gcm.n.e") || "1" == extras.getString("gcm.notification.e")
}
