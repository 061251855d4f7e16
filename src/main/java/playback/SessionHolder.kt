/*
 * Identifies a player to the platform's media metrics: its state holds the log session id, none
 * until a metrics session is opened.
 */
package playback

import android.media.metrics.LogSessionId

class SessionHolder {
    val state = State()

    class State {
        var logSessionId: LogSessionId = LogSessionId.LOG_SESSION_ID_NONE
    }
}
