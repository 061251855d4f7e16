/*
 * Robolectric tests of ScheduledToggle with enabled set. In the first test setActive(true)
 * acquires a wake lock and setActive(false) releases it. The last constructor argument picks the
 * lock: the test passing 1 checks a wake lock, and the test passing 2 checks a Wi-Fi lock. Each
 * change is checked only after the main looper has run its queued messages.
 */
package app.scheduler

import android.net.wifi.WifiManager
import android.os.Looper
import handlers.HandlerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScheduledToggleTest {
    @Test
    fun holdsTheWakeLockWhileEnabledAndActive() {
        val toggle = ScheduledToggle(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), HandlerFactory(), 1)
        toggle.enabled = true

        toggle.setActive(true)
        // idle() runs the messages the toggle queued on the main looper, so the lock state is
        // settled before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)

        toggle.setActive(false)
        // The looper clock is advanced by one second, so messages delayed up to then have also run
        // before the release is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun kindTwoTakesTheStopPathWithAWifiLock() {
        val context = RuntimeEnvironment.getApplication()
        val toggle = ScheduledToggle(context, Looper.getMainLooper(), HandlerFactory(), 2)
        toggle.enabled = true
        toggle.setActive(true)
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow WifiManager counts held Wi-Fi locks, and exactly one must be active after
        // activation.
        assertEquals(1, shadowOf(context.getSystemService(WifiManager::class.java)).activeLockCount)
    }
}
