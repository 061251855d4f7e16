/*
 * A native ad's inline video view. When the full-screen player closes, it goes on from the
 * position that player reached, or from the start once the video completed.
 */
package nativevideo;

import android.content.Context;
import android.widget.VideoView;

public class VideoView2 extends VideoView implements VideoPlayerCallback {
    public VideoView2(Context context) {
        super(context);
    }

    public void onClosed(int position, boolean completed) {
        seekTo(completed ? 0 : position);
    }
}
