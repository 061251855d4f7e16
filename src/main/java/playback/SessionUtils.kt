/*
 * Log session id helpers: isNone tells the platform's none value apart.
 */
package playback

import android.media.metrics.LogSessionId

object SessionUtils {
    @JvmStatic
    fun isNone(id: LogSessionId): Boolean = id == LogSessionId.LOG_SESSION_ID_NONE
}
