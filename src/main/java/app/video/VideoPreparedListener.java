/*
 * Handles the prepared event for a VideoPlayer. It reads size, duration, position and audio
 * session from the native player and records them in a new snapshot marked prepared. It then posts
 * a Supplier2 task with mode 0, carrying the size and the prepare callback, to the main handler.
 */
package app.video;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PrepareCallback listener;
    public final VideoPlayer player;

    public VideoPreparedListener(VideoPlayer videoPlayer, PrepareCallback prepareCallback) {
        this.player = videoPlayer;
        this.listener = prepareCallback;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoPlayer videoPlayer = this.player;
        PrepareCallback prepareCallback = this.listener;
        // A released player or a null native player stops here; the snapshot is not changed and
        // nothing is posted.
        if (videoPlayer.released || mediaPlayer == null) {
            return;
        }
        int currentPosition = 0;
        int width = 0;
        // Each getter is guarded on its own, so one that throws leaves only its value at the
        // fallback (0, or the old audio session id) while the others are still read.
        try {
            width = mediaPlayer.getVideoWidth();
        } catch (Exception unused) {
        }
        int height = 0;
        try {
            height = mediaPlayer.getVideoHeight();
        } catch (Exception unused) {
        }
        PlaybackSnapshot snapshot = videoPlayer.snapshot;
        int duration = 0;
        try {
            duration = mediaPlayer.getDuration();
        } catch (Exception unused) {
        }
        try {
            currentPosition = mediaPlayer.getCurrentPosition();
        } catch (Exception unused) {
        }
        int audioSessionId = snapshot.audioSessionId;
        try {
            audioSessionId = mediaPlayer.getAudioSessionId();
        } catch (Exception unused) {
        }
        // Mask 8 keeps isPlaying from the old snapshot, so the false passed here is ignored.
        // Prepared becomes true and the other fields take the fresh readings.
        videoPlayer.snapshot = PlaybackSnapshot.copy(snapshot, true, duration, currentPosition, false, audioSessionId, 8);
        videoPlayer.mainHandler.post(new Supplier2(videoPlayer, prepareCallback, width, height, 0));
    }
}
