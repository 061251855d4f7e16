/*
 * Hears an offloaded audio track's stream events for the component that registered it.
 */
package audio

import android.media.AudioTrack
import app.ads.core.AdComponent

class StreamEventListener(val component: AdComponent, val kind: Int) : AudioTrack.StreamEventCallback()
