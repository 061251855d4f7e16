/*
 * Static one-line wrappers around Android framework calls: registering a receiver, audio focus,
 * job constraints, notification channels, autofill importance and configuration color mode. Each
 * helper takes the target object and applies exactly one call or field write, with no checks and
 * no shared state.
 */
package com.ironsource.adqualitysdk.sdk.platform;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.webkit.WebView;

import app.delegate.AutofillView;
import com.mbridge.msdk.out.LoadingActivity;
import com.unity3d.services.ads.video.VideoPlayerView;
import widget.AutofillHostView;

public abstract class ApiCompat {

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Writes the field directly with no validation, so the caller must pass a valid colorMode
        // bit combination.
        configuration.colorMode = colorMode;
    }

    public static void registerNotExportedReceiver(LoadingActivity activity,
            BroadcastReceiver receiver, IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED keeps other apps from sending broadcasts to this receiver.
        activity.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void requestAudioFocus(AudioManager audioManager,
            AudioFocusRequest audioFocusRequest) {
        audioManager.requestAudioFocus(audioFocusRequest);
    }

    public static void clearAudioFocus(VideoPlayerView videoPlayerView) {
        // Passes the AUDIOFOCUS_NONE constant, unlike setVideoAudioFocus below, which passes
        // AUDIOFOCUS_GAIN_TRANSIENT.
        videoPlayerView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
    }

    public static void setVideoAudioFocus(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder) {
        // The scheduled job will not run while the device reports low storage.
        builder.setRequiresStorageNotLow(true);
    }

    public static void initWebChromeClient(WebView webView) {
        webView.getWebChromeClient();
    }

    public static NotificationChannel createNotificationChannel(int importance, String id, String name) {
        // Arguments are reordered: importance comes first here but last in the NotificationChannel
        // constructor.
        return new NotificationChannel(id, name, importance);
    }

    public static void makeHostImportantForAutofill(AutofillHostView view) {
        view.setImportantForAutofill(android.view.View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void makeImportantForAutofill(AutofillView autofillView) {
        autofillView.setImportantForAutofill(android.view.View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
