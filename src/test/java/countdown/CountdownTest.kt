/*
 * Composes rememberCountdownState under a lifecycle owner supplied through LocalLifecycleOwner and
 * checks that the remaining time moves only while that owner is resumed. A second test covers
 * purchase type names and a UTF-8 decoding helper. The countdown helper returns a closure that
 * recomposes with one Composer on every call and hands back the state just read.
 */
package countdown

import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import billing.PurchaseType
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountdownTest {
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    private fun countdown(target: Date): () -> CountdownState {
        val composer = Composer().apply { provide(LocalLifecycleOwner, owner) }
        lateinit var state: CountdownState
        return { composer.compose { state = rememberCountdownState(target) }; state }
    }

    @Test
    fun countsDownOnlyWhileResumed() {
        // 90_061_500 ms is one day (86_400_000 ms) plus one hour, one minute and one second, with
        // 500 ms to spare, so each part reads 1.
        assertEquals(CountdownState(CountdownTime(1, 1, 1, 1), false), countdown(Date(Date().time + 90_061_500))())
        assertEquals(CountdownState(CountdownTime.ENDED, true), countdown(Date(Date().time - 1000))())

        val state = countdown(Date(Date().time + 1500))
        assertEquals(CountdownState(CountdownTime(0, 0, 0, 1), false), state())
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        // Sleeping 1600 ms puts the 1500 ms target in the past. Yet idling while the owner is only
        // STARTED leaves the state at one second.
        Thread.sleep(1600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(CountdownState(CountdownTime(0, 0, 0, 1), false), state())
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(CountdownState(CountdownTime.ENDED, true), state())
    }

    @Test
    fun purchaseTypeNamesAndUtf8Decoding() {
        assertEquals(listOf("NON_SUBSCRIPTION", "AUTO_RENEWABLE_SUBSCRIPTION", "UNKNOWN"), PurchaseType.values().map { it.toTypeName() })
        val bytes = "aé€\uD83D\uDE00".toByteArray()
        // 'a' takes one byte, so starting at offset 1 drops just that character.
        assertEquals("é€\uD83D\uDE00", bytes.decodeUtf8(1, bytes.size))
        // 0xC0 can never start a valid sequence, so 0xC0 0x80 becomes one U+FFFD. The cut-off
        // three-byte sequence 0xE2 0x82 on the next line also becomes one U+FFFD.
        assertEquals("a\uFFFD", byteArrayOf(0x61, 0xC0.toByte(), 0x80.toByte()).decodeUtf8(0, 3))
        assertEquals("\uFFFD", byteArrayOf(0xE2.toByte(), 0x82.toByte()).decodeUtf8(0, 2))
    }
}
