/*
 * Runs the cleanup for a disposable effect. Each instance holds a kind and up to three captured
 * values, and dispose casts them to the types that kind expects. The branches remove keyed state,
 * save video playback position, cancel jobs and destroy a player, save a state registry, or detach
 * a lifecycle observer. Casts are unchecked, so each kind must be built with matching values.
 */
package app.actions

import androidx.compose.runtime.snapshots.SnapshotStateList
import callbacks.Cancellable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerHandle
import com.revenuecat.purchases.ui.revenuecatui.components.video.VideoPlaybackState
import coroutines.Job
import observers.DisposableObserver
import runtime.DisposableEffectResult
import runtime.State
import saveable.StateHolder
import saveable.StateRegistry
import video.VideoPlayerController

/** Dispose callback whose cleanup is selected by [kind]. */
class DisposableAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : DisposableEffectResult {
    /**
     * The last kind calls d on the owner's lifecycle with the observer, then cancels the
     * referenced Cancellable if one is set.
     */
    override fun dispose() {
        when (kind) {
            // Kind 0 drops the key from both the list and the holder's keyed entries, so neither
            // keeps it after disposal.
            0 -> { val list = first as SnapshotStateList<Any?>; val key = second; list.remove(key); (third as StateRegistryHolder).keyedEntries.remove(key) }
            // Kind 1 stores the controller's current media time and playing flag under the string
            // key; with no controller, nothing is written.
            1 -> { val state = (first as State<*>).value as VideoPlayerController?; if (state != null) { val snapshot = state.playbackSnapshot(); val playback = VideoPlaybackState(snapshot.currentMediaTimeSeconds, snapshot.isPlaying); (second as MutableMap<Any?, Any?>).put(third as String, playback) } }
            // Kind 2 cancels every job before destroying the player, then reports false through
            // the callback held in state.
            2 -> { (first as List<*>).forEach { job -> (job as Job).cancel(null) }; (second as VideoPlayerHandle).destroy(); ((third as State<*>).value as (Boolean) -> Any?).invoke(false) }
            // Saves the registry's state only if it is still the one registered for the key.
            3 -> { val holder = first as StateHolder; val registries = holder.registries; val key = second; val removed = registries.remove(key); val registry = third as StateRegistry; if (removed === registry) { val savedStates = holder.savedStates; val saved = registry.performSave(); if (saved.isEmpty()) { savedStates.remove(key) } else { savedStates.put(key, saved) } } }
            else -> { (first as androidx.lifecycle.y_2).lifecycle.d(second as DisposableObserver); ((third as kotlin.jvm.internal.F_2).b as Cancellable?)?.cancel() }
        }
    }
}
