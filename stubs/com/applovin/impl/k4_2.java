/*
 * Stand-in for AppLovin's view tracker (obfuscated name): f tracks a view with its friendly views,
 * a records a named event and then runs its follow-up.
 */
package com.applovin.impl;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class k4_2 {
    public View trackedView;
    public List<?> friendlyViews;
    public final List<String> events = new ArrayList<>();

    public static void f(k4_2 tracker, View view, List<?> friendlyViews) {
        tracker.trackedView = view;
        tracker.friendlyViews = friendlyViews;
    }

    public static void a(k4_2 tracker, String name, Runnable onDone) {
        tracker.events.add(name);
        if (onDone != null) {
            onDone.run();
        }
    }
}
