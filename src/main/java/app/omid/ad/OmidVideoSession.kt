/*
 * Adapts a video ad session to OMID. VAST properties are built once, at construction, and handed
 * to the ad events when they load. Each playback callback becomes a runnable posted to the main
 * thread, so the work runs there instead of on the caller's thread. Start and view registration
 * are one-shot, each guarded by an atomic flag.
 */
package app.omid.ad

import android.view.View
import android.view.ViewGroup
import com.iab.omid.library.appodeal.adsession.AdEvents
import com.iab.omid.library.appodeal.adsession.media.Position
import com.iab.omid.library.appodeal.adsession.media.VastProperties
import app.callbacks2.DispatchRunnable
import app.tasks.BoundRunnable
import app.threads.MainThread
import app.omid.events.AdSessionListener
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class OmidVideoSession(
    val friendlyObstructions: ArrayList<Any>?,
    skipOffsetSeconds: Float?
): AdSessionBase(), AdSessionListener {

    /**
     * A null or negative skip offset gives non-skippable properties; for example 5f gives
     * skippable media with a 5-second offset, and 0f still counts as skippable.
     */
    val vastProperties: VastProperties = if (skipOffsetSeconds != null && skipOffsetSeconds >= 0)
        VastProperties.createVastPropertiesForSkippableMedia(skipOffsetSeconds, true, Position.STANDALONE)
    else
        VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE)

    val impressionFired = AtomicBoolean(false)

    override fun onAdViewAttached(view: View) {
        MainThread.post(DispatchRunnable(9, this, view))
    }

    override fun attachAdEvents(adEvents: AdEvents) {
        // The same vastProperties object, fixed at construction, is passed on every call.
        adEvents.loaded(vastProperties)
    }

    override fun sendImpression() {
        MainThread.post(SessionEventRunnable(this, 0))
    }

    override fun sendFirstQuartile() {
        MainThread.post(SessionEventRunnable(this, 2))
    }

    override fun sendThirdQuartile() {
        MainThread.post(SessionEventRunnable(this, 5))
    }

    override fun sendMidpoint() {
        MainThread.post(SessionEventRunnable(this, 4))
    }

    override fun sendComplete() {
        MainThread.post(SessionEventRunnable(this, 3))
    }

    override fun sendStart() {
        // compareAndSet lets only the first call through, so repeated or concurrent calls post
        // nothing more for this instance.
        if (!impressionFired.compareAndSet(false, true)) {
            return
        }
        MainThread.post(SessionEventRunnable(this, 6))
    }

    override fun sendPlayerState(playerVolume: Float, duration: Float) {
        MainThread.post(PlayerStateRunnable(this, playerVolume, duration))
    }

    override fun sendResume() {
        MainThread.post(SessionEventRunnable(this, 1))
    }

    override fun sendVolumeChange(volume: Float) {
        MainThread.post(VolumeRunnable(volume, 0, this))
    }

    override fun addObstruction(view: View, reason: ViewGroup?) {
        MainThread.post(BoundRunnable(9, this, view))
    }

    override fun registerAdView(view: View) {
        // Only the first registration is forwarded.
        if (!adViewRegistered.compareAndSet(false, true)) {
            return
        }
        MainThread.post(ViewAttachedRunnable(this, 1))
    }
}
