/*
 * An action posted to the UI thread; kind picks its body. Kind 18 stops the playback of a closing
 * VideoPlayerActivity's video view.
 */
package controls;

import android.widget.VideoView;

import io.bidmachine.nativead.view.VideoPlayerActivity;

public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 18) {
            VideoView videoView = ((VideoPlayerActivity) target).d;
            if (videoView != null) {
                videoView.stopPlayback();
            }
        }
    }
}
