/*
 * Tracks one task for a context, with the listeners that follow it and the analytics its user is
 * reported to.
 */
package tracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import listener.ResultListener;

public final class Tracker {
    public final Context context;
    public final com.bykv.vk.openvk.ycx.ycx.ycx.sya.a_2 task;
    public final List<ResultListener> listeners = new ArrayList<>();
    public final Analytics analytics = new Analytics();

    /** The analytics measurement, a, that the user id goes to. */
    public static final class Analytics {
        public final com.google.android.gms.internal.measurement.v0_2.Queue a = new com.google.android.gms.internal.measurement.v0_2.Queue();
    }

    public Tracker(Context context, com.bykv.vk.openvk.ycx.ycx.ycx.sya.a_2 task) {
        this.context = context;
        this.task = task;
    }

    public synchronized void addListener(ResultListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
