/*
 * Drives DisposableAction through five disposal modes, chosen by the first constructor argument,
 * and checks the side effects that dispose leaves behind. Each mode takes its own mix of lists,
 * holders, jobs, players and registries. So every case builds those objects itself, calls dispose
 * once and inspects them afterwards, and no test shares state with another.
 */
package app.actions

import android.media.MediaPlayer
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.l_2
import androidx.lifecycle.r_2
import androidx.lifecycle.y_2
import com.moloco.sdk.acm.recorder.a_2
import com.moloco.sdk.service_locator.MediaLoaderLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.m
import com.revenuecat.purchases.ui.revenuecatui.components.video.VideoPlaybackState
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import saveable.StateHolder
import saveable.StateRegistry
import video.VideoPlayerController

@RunWith(RobolectricTestRunner::class)
class DisposableActionTest {
    @Test
    fun removesKeyedStateAndSavesPlaybackPosition() {
        val list = SnapshotStateList<Any?>().apply { add("a"); add("b") }
        val holder = StateRegistryHolder().apply { keyedEntries["a"] = 1; keyedEntries["b"] = 2 }
        // Mode 0 removes the key from both the snapshot list and the holder's keyed entries, and
        // leaves the other key untouched.
        DisposableAction(0, list, "a", holder).dispose()
        assertEquals(listOf("b"), list)
        assertEquals(setOf("b"), holder.keyedEntries.keys)

        val source = DataSource.toDataSource("clip.mp4")
        // The shadow player treats the clip as 9000 ms long with no preparation delay, so prepare
        // returns at once and the seek lands inside the clip.
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(9000, 0))
        val player = MediaPlayer().apply { setDataSource("clip.mp4"); prepare(); seekTo(4200) }
        // Runs queued main-looper work so the shadow seek has finished before dispose reads the
        // position.
        shadowOf(Looper.getMainLooper()).idle()
        val saved = HashMap<Any?, Any?>()
        DisposableAction(1, mutableStateOf(VideoPlayerController(player)), saved, "video").dispose()
        // Mode 1 stores the player's state under the given key, and the seek to 4200 is expected
        // back as 4 in the first field.
        assertEquals(VideoPlaybackState(4, false), saved["video"])
    }

    @Test
    fun cancelsJobsAndReleasesPlayer() {
        val jobs = listOf(Job(), Job())
        // The lifecycle owner throws on access, so the test fails if this setup ever reads it.
        val player = m(RuntimeEnvironment.getApplication(), false, MediaLoaderLocator.a(), LifecycleRegistry(object : LifecycleOwner {
            override val lifecycle get() = throw UnsupportedOperationException()
        }), a_2.b()).apply { uri = "https://example.test/v.mp4"; isPlaying = true }
        val reported = ArrayList<Boolean>()
        // Mode 2 cancels every job, stops the player and clears its uri, then calls the callback
        // held in the state exactly once with false.
        DisposableAction(2, jobs, player, mutableStateOf({ playing: Boolean -> reported.add(playing) })).dispose()
        assertTrue(jobs.all { it.isCancelled })
        assertFalse(player.isPlaying)
        assertNull(player.uri)
        assertEquals(listOf(false), reported)
    }

    @Test
    fun savesOnlyTheRegisteredRegistry() {
        val holder = StateHolder()
        val registry = StateRegistry(mapOf("scroll" to { 12 }, "query" to { null }))
        holder.registries["list"] = registry
        // Mode 3 saves each provider's value as a one-item list under the registry key, and the
        // query provider returns null, so it is left out of the saved map.
        DisposableAction(3, holder, "list", registry).dispose()
        assertEquals(mapOf("scroll" to listOf(12)), holder.savedStates["list"])

        // Swapping in a different registry makes the disposed one stale: dispose still removes the
        // key but must not overwrite the state saved earlier.
        holder.registries["list"] = StateRegistry(emptyMap())
        DisposableAction(3, holder, "list", registry).dispose()
        assertFalse(holder.registries.containsKey("list"))
        assertEquals(mapOf("scroll" to listOf(12)), holder.savedStates["list"])
    }

    @Test
    fun detachesObserverAndCancelsCollector() {
        val registry = r_2()
        val observer = object : l_2 {}
        registry.observers.add(observer)
        val owner = object : y_2 { override val lifecycle = registry }
        val collector = Job()
        val reference = kotlin.jvm.internal.F_2().apply { b = collector }
        // Mode 4 removes the observer from the registry the owner exposes and cancels the job held
        // by the reference.
        DisposableAction(4, owner, observer, reference).dispose()
        assertTrue(registry.observers.isEmpty())
        assertTrue(collector.isCancelled)
    }
}
