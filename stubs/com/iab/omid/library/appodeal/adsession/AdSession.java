/*
 * Stand-in for the Open Measurement SDK's ad session: instead of handing events to verification
 * scripts in a WebView, it keeps the registered ad view, the friendly obstructions, its state and
 * the events sent through it, in order.
 */
package com.iab.omid.library.appodeal.adsession;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class AdSession {
    public View adView;
    public final List<View> friendlyObstructions = new ArrayList<>();
    public final List<String> sentEvents = new ArrayList<>();
    public boolean started;
    public boolean finished;

    public void registerAdView(View view) {
        adView = view;
    }

    public void addFriendlyObstruction(View view) {
        friendlyObstructions.add(view);
    }

    public void start() {
        started = true;
        sentEvents.add("start");
    }

    public void error(ErrorType errorType, String message) {
        sentEvents.add("error " + errorType + ": " + message);
    }

    public void finish() {
        finished = true;
        sentEvents.add("finish");
    }
}
