/*
 * Uses one int value plus an eventType code for three jobs. As an insets listener it rebuilds the
 * incoming InsetsState with a builder matched to the SDK level and sets the insets selected by
 * value to InsetValues.NONE. As a supplier it formats a log message from value, and as a listener
 * event it forwards value to player listeners or records it on analytics sessions. get and invoke
 * read eventType separately, each with its own set of codes.
 */
package adapter.callbacks;

import analytics.PlaybackSession;
import analytics.SessionListener;

import android.os.Build;
import android.view.View;

import app.pricing.ListenerAction;
import app.tasks2.ListenerTask;

import graphics.InsetValues;
import insets.InsetsBuilder;
import insets.InsetsBuilder29;
import insets.InsetsBuilder30;
import insets.InsetsBuilder31;
import insets.InsetsBuilder34;
import insets.InsetsBuilder35;
import insets.InsetsBuilder36;
import insets.InsetsBuilderLegacy;
import insets.InsetsListener;
import insets.InsetsState;
import media.PlayerListener;
import metrics.MetricsListener;
import metrics.MetricsSession;
import playback.PlaybackListener;
import player.PlayerEventListener;
import stats.StatsListener;
import stats.StatsSession;
import suppliers.ValueSupplier;
import text.TextJoiner;
import util.ListenerEvent;

public final class WindowInsetsInvoker implements ListenerEvent, ListenerAction, ValueSupplier, ListenerTask, InsetsListener {
    public final int value;
    public final int eventType;

    @Override
    public final InsetsState onApplyInsets(View view, InsetsState windowInsets) {
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsBuilder insetsBuilder;
        // Builders are tried from the newest SDK level downwards, so each device gets the highest
        // builder its level allows; below 29 the legacy builder is used.
        if (sdkInt >= 36) {
            insetsBuilder = new InsetsBuilder36(windowInsets);
        } else if (sdkInt >= 35) {
            insetsBuilder = new InsetsBuilder35(windowInsets);
        } else if (sdkInt >= 34) {
            insetsBuilder = new InsetsBuilder34(windowInsets);
        } else if (sdkInt >= 31) {
            insetsBuilder = new InsetsBuilder31(windowInsets);
        } else if (sdkInt >= 30) {
            insetsBuilder = new InsetsBuilder30(windowInsets);
        } else if (sdkInt >= 29) {
            insetsBuilder = new InsetsBuilder29(windowInsets);
        } else {
            insetsBuilder = new InsetsBuilderLegacy(windowInsets);
        }
        InsetValues insets = InsetValues.NONE;
        // value goes to setInsets as the selector and InsetValues.NONE as the new insets, and
        // build produces the returned state.
        insetsBuilder.setInsets(this.value, insets);
        return insetsBuilder.build();
    }

    @Override
    public final Object get() {
        // Codes 9, 10 and 11 give the start, first quartile and midpoint messages. Any other code
        // except 4 gives the third quartile text; for example, eventType 0 with value 75 yields
        // "Video at third quartile: 75%".
        switch (this.eventType) {
            case 4:
                return TextJoiner.join(this.value, "Sending event to server - ");
            case 9:
                return "Video started: " + this.value + "%";
            case 10:
                return "Video at first quartile: " + this.value + "%";
            case 11:
                return "Video at midpoint: " + this.value + "%";
            default:
                return "Video at third quartile: " + this.value + "%";
        }
    }

    @Override
    public final void invoke(Object obj) {
        int eventType = this.eventType;
        int value = this.value;
        // Codes 0 to 7 name specific targets; any other code, such as 8, treats obj as a
        // MetricsListener.
        switch (eventType) {
            case 0:
                PlayerListener listener = (PlayerListener) obj;
                int flags = PlayerCore.DEFAULT_FLAGS;
                listener.onRepeatModeChanged(value);
                return;
            case 1:
                PlayerListener listener2 = (PlayerListener) obj;
                int flags2 = PlayerCore.DEFAULT_FLAGS;
                listener2.onAudioSessionIdChanged(value);
                return;
            case 2:
                SessionListener playbackSessionEventListener = (SessionListener) obj;
                // getClass throws NullPointerException on a null listener before the cast is
                // reached.
                playbackSessionEventListener.getClass();
                PlaybackSession session = (PlaybackSession) playbackSessionEventListener;
                // flagged only ever turns on here, while lastCode always takes the latest value:
                // value 1 followed by value 3 leaves flagged true and lastCode 3.
                if (value == 1) {
                    session.flagged = true;
                }
                session.lastCode = value;
                return;
            case 3:
                PlaybackListener listener3 = (PlaybackListener) obj;
                listener3.onRepeatModeChanged(value);
                return;
            case 5:
                StatsListener statsListener = (StatsListener) obj;
                statsListener.getClass();
                StatsSession statsSession = (StatsSession) statsListener;
                // Applies the same recording rule as case 2, this time to a StatsSession.
                if (value == 1) {
                    statsSession.flagged = true;
                }
                statsSession.lastCode = value;
                return;
            case 6:
                PlayerEventListener listener4 = (PlayerEventListener) obj;
                listener4.onRepeatModeChanged(value);
                return;
            case 7:
                PlayerEventListener listener5 = (PlayerEventListener) obj;
                listener5.onAudioSessionIdChanged(value);
                return;
            default:
                MetricsListener metricsListener = (MetricsListener) obj;
                metricsListener.getClass();
                MetricsSession metricsSession = (MetricsSession) metricsListener;
                if (value == 1) {
                    metricsSession.flagged = true;
                }
                metricsSession.lastCode = value;
                return;
        }
    }

    public WindowInsetsInvoker(int value, int eventType) {
        this.eventType = eventType;
        this.value = value;
    }

    /**
     * Only value and eventType are stored from these arguments.
     */
    public WindowInsetsInvoker(int value, int eventType, Object first, Object second, Object third) {
        this.eventType = eventType;
        this.value = value;
    }
}
