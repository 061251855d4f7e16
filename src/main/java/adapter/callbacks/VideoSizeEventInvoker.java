/*
 * Delivers a VideoSize either to a PlayerListener (eventType 0, set by the single-argument
 * constructor) or to a PlaybackSession (eventType 1, set by the EventSlot constructor). In the
 * session path it may patch the session's pending format with the new width and height.
 */
package adapter.callbacks;

import ads.dispatch.PendingUpdate;
import analytics.EventSlot;
import analytics.PlaybackSession;
import analytics.SessionListener;
import androidx.media3.common.b_2;
import media.FormatBuilder;
import media.PlayerListener;
import media.VideoSize;
import util.ListenerEvent;

public final class VideoSizeEventInvoker implements ListenerEvent {
    public final int eventType;
    public final VideoSize videoSize;

    @Override
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                PlayerListener listener = (PlayerListener) obj;
                VideoSize videoSize = this.videoSize;
                listener.onVideoSizeChanged(videoSize);
                return;
            default:
                SessionListener playbackSessionEventListener = (SessionListener) obj;
                // obj must be a PlaybackSession; any other SessionListener throws
                // ClassCastException.
                PendingUpdate pendingUpdate = ((PlaybackSession) playbackSessionEventListener).pendingFormat;
                VideoSize videoSize2 = this.videoSize;
                // With no pending update there is nothing to patch, and the session is left as it
                // is.
                if (pendingUpdate != null) {
                    b_2 pendingFormat = (b_2) pendingUpdate.payload;
                    // Fill in the dimensions when the pending format has no height yet
                    if (pendingFormat.v == -1) {
                        // The FormatBuilder from pendingFormat.a() receives the new dimensions and
                        // a new b_2 is built from it. The stored update is therefore replaced
                        // rather than edited, and its detail and label carry over.
                        FormatBuilder builder = pendingFormat.a();
                        builder.width = videoSize2.width;
                        builder.height = videoSize2.height;
                        b_2 updatedFormat = new b_2(builder);
                        ((PlaybackSession) playbackSessionEventListener).pendingFormat = new PendingUpdate(updatedFormat, pendingUpdate.detail, (String) pendingUpdate.label, 3);
                    }
                }
                int width = videoSize2.width;
                return;
        }
    }

    public VideoSizeEventInvoker(EventSlot eventSlot, VideoSize videoSize) {
        // The EventSlot argument is not stored; it only selects this constructor.
        this.eventType = 1;
        this.videoSize = videoSize;
    }

    public VideoSizeEventInvoker(VideoSize videoSize) {
        this.eventType = 0;
        this.videoSize = videoSize;
    }
}
