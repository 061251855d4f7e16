/*
 * BidMachine's full-screen video player of a native ad: its video view, the callback of this
 * player and the one handed to the next player started.
 */
package io.bidmachine.nativead.view;

import android.app.Activity;
import android.widget.VideoView;

import nativevideo.VideoPlayerCallback;

public class VideoPlayerActivity extends Activity {
    public static VideoPlayerCallback f;
    public VideoView d;
    public VideoPlayerCallback e;
}
