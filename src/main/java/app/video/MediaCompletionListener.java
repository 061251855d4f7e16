/*
 * Shared completion listener whose kind picks the target it serves. Kind 0 updates a VideoPlayer,
 * kind 3 ends an audio controller's track, and the other kinds hand the event to static handlers.
 * The target is cast by kind, so each listener must be built with a matching pair.
 */
package app.video;

import android.media.MediaPlayer;

import audio.AudioPlayerController;
import audiomode.RepeatMode;

import com.chartboost.sdk.impl.e1_2;
import com.inmobi.media.tp;

import java.util.HashMap;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public MediaCompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                if (mediaPlayer != null) {
                    PlaybackSnapshot snapshot = videoPlayer.snapshot;
                    // The duration is used as the position if getCurrentPosition throws.
                    int position = snapshot.durationMs;
                    try {
                        position = mediaPlayer.getCurrentPosition();
                    } catch (Exception unused) {
                    }
                    // Mask 19 keeps prepared, durationMs and audioSessionId, so only the position
                    // changes and isPlaying becomes false. The pending command is cleared before
                    // completion is dispatched.
                    videoPlayer.snapshot = PlaybackSnapshot.copy(snapshot, false, 0, position, false, 0, 19);
                    videoPlayer.updatePendingState(null);
                    videoPlayer.dispatchCompletion();
                    return;
                }
                return;
            case 1:
                com.vungle.ads.internal.ui.view.d_2.b((com.vungle.ads.internal.ui.view.d_2) this.target, mediaPlayer);
                return;
            case 2:
                tp.a((tp) this.target, mediaPlayer);
                return;
            case 3:
                AudioPlayerController audioController = (AudioPlayerController) this.target;
                // Only a non-looping mode stops playback. The completion event is sent either way,
                // with an empty map.
                if (audioController.playbackMode != RepeatMode.LOOP) {
                    audioController.stopPlayback();
                }
                audioController.bridge.sendEvent("audio.onComplete", new HashMap<>());
                return;
            default:
                e1_2.a((e1_2) this.target, mediaPlayer);
                return;
        }
    }
}
