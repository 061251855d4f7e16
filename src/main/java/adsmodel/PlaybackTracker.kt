/*
 * Tracks an ad's playback: completed is set once the ad has played to its end.
 */
package adsmodel

import java.util.concurrent.atomic.AtomicBoolean

class PlaybackTracker {
    val completed = AtomicBoolean()
}
