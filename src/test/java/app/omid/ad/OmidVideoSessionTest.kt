/*
 * Checks that OmidVideoSession queues its measurement calls on the main looper instead of sending
 * them at once, and that start is reported only once. Each test builds a session through
 * session(), which wires one shared AdSession into the adSession, adEvents and mediaEvents fields.
 * Every event therefore lands in that session's sentEvents list, but only after the main looper is
 * idled.
 */
package app.omid.ad

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.iab.omid.library.appodeal.adsession.AdEvents
import com.iab.omid.library.appodeal.adsession.AdSession
import com.iab.omid.library.appodeal.adsession.media.MediaEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OmidVideoSessionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val adSession = AdSession()

    /**
     * The first constructor argument is null and the three fields are filled by hand, so events
     * can be read straight off adSession. The skip offset shapes the loaded event's text, as the
     * second test shows with 5f.
     */
    private fun session(skipOffsetSeconds: Float?) = OmidVideoSession(null, skipOffsetSeconds).also {
        it.adSession = adSession
        it.adEvents = AdEvents.createAdEvents(adSession)
        it.mediaEvents = MediaEvents.createMediaEvents(adSession)
    }

    @Test
    fun impressionQuartilesVolumeAndObstructionsArePostedToTheSessionOnTheMainThread() {
        val session = session(null)
        val obstruction = FrameLayout(context)
        session.sendImpression()
        session.sendFirstQuartile()
        session.sendMidpoint()
        session.sendThirdQuartile()
        session.sendComplete()
        session.sendVolumeChange(0.5f)
        session.addObstruction(obstruction, null)
        // Nothing has reached the session yet, because each call above was only queued on the main
        // looper.
        assertTrue(adSession.sentEvents.isEmpty())

        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("impression", "firstQuartile", "midpoint", "thirdQuartile", "complete", "volumeChange 0.5"), adSession.sentEvents)
        assertEquals(listOf<View>(obstruction), adSession.friendlyObstructions)
    }

    @Test
    fun startIsSentOnceAndAnAttachedViewIsRegistered() {
        val session = session(5f)
        val adView = FrameLayout(context)
        session.attachAdEvents(session.adEvents!!)
        session.sendStart()
        // The repeated sendStart adds nothing: sentEvents ends up with a single start.
        session.sendStart()
        session.onAdViewAttached(adView)
        shadowOf(Looper.getMainLooper()).idle()

        // An offset of 5f makes attachAdEvents produce a loaded event reading skippable=true
        // offset=5.0, and it comes before start.
        assertEquals(listOf("loaded skippable=true offset=5.0", "start"), adSession.sentEvents)
        assertSame(adView, adSession.adView)
    }
}
