package app.scheduler

import android.os.Looper
import handlers.HandlerFactory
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
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)

        toggle.setActive(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }
}
