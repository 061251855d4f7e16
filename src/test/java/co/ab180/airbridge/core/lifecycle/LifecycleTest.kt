/*
 * Drives a Robolectric activity through create, start, resume, pause and stop. It checks the
 * LifecycleContext values that Lifecycle passes to each registered listener. Listeners put events
 * into blocking queues, and next() waits up to five seconds, so events delivered off the test
 * thread are still read in order. A channel with an integration gets its data string from it, and
 * revoke clears the registrations after each test.
 */
package co.ab180.airbridge.core.lifecycle

import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.AirbridgeLifecycleIntegration
import co.ab180.airbridge.core.lifecycle.common.LifecycleContext
import co.ab180.airbridge.core.lifecycle.common.LifecycleType
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleTest {
    @After
    fun revoke() = Lifecycle.revoke()

    /**
     * Fails with a NullPointerException if nothing arrives within five seconds.
     */
    private fun LinkedBlockingQueue<LifecycleContext>.next() = poll(5, TimeUnit.SECONDS)!!

    @Test
    fun activityEventsReachEachChannelWithDataOnce() {
        val plain = LinkedBlockingQueue<LifecycleContext>()
        val linked = LinkedBlockingQueue<LifecycleContext>()
        Lifecycle.register("plain") { plain.put(it) }
        Lifecycle.register("linked") { linked.put(it) }
        // For this channel, the integration's data string takes the place of the intent data.
        Lifecycle.addChannel("linked", object : AirbridgeLifecycleIntegration {
            override fun getDataString(activity: Activity) = "app://deep"
        })

        // A launch intent with data and a referrer extra; the referrer is reported by its host
        // alone.
        val intent = Intent(Intent.ACTION_MAIN, Uri.parse("app://open/1"))
            .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://store.example"))
        Robolectric.buildActivity(Activity::class.java, intent).create().start().resume().pause().stop()

        val launched = plain.next()
        assertEquals(LifecycleType.LAUNCHED, launched.type)
        assertEquals(Intent.ACTION_MAIN, launched.action)
        assertEquals("app://open/1", launched.data)
        assertEquals("store.example", launched.referrer)
        val foregrounded = plain.next()
        // The launch data is not repeated, so the foregrounded event carries null.
        assertEquals(LifecycleType.FOREGROUNDED, foregrounded.type)
        assertEquals(null, foregrounded.data)
        // The third event on the plain channel is BACKGROUNDED.
        assertEquals(LifecycleType.BACKGROUNDED, plain.next().type)

        val deepLinked = linked.next()
        // On the linked channel, the launch is reported as a VIEW action carrying the
        // integration's data.
        assertEquals(Intent.ACTION_VIEW, deepLinked.action)
        assertEquals("app://deep", deepLinked.data)
        // The second event also carries the deep link, unlike the plain channel.
        assertEquals("app://deep", linked.next().data)
        // The background event goes back to MAIN with no data.
        val background = linked.next()
        assertEquals(Intent.ACTION_MAIN, background.action)
        assertEquals(null, background.data)
    }
}
