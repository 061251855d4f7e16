/*
 * Forwards a video size change to the main handler as a Supplier2 task with mode 1, carrying the
 * new width, height and prepare callback. Events that arrive after the player is released are
 * dropped.
 */
package app.video;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final PrepareCallback listener;
    public final VideoPlayer player;

    public VideoSizeListener(VideoPlayer videoPlayer, PrepareCallback prepareCallback) {
        this.player = videoPlayer;
        this.listener = prepareCallback;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        VideoPlayer videoPlayer = this.player;
        PrepareCallback prepareCallback = this.listener;
        if (videoPlayer.released) {
            return;
        }
        videoPlayer.mainHandler.post(new Supplier2(videoPlayer, prepareCallback, width, height, 1));
    }
}
