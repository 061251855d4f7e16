/* Reports a playback's media metrics to the platform through its session. */
package metrics

import android.media.metrics.PlaybackSession

class SessionReporter(val session: PlaybackSession)
