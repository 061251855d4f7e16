/*
 * Forwards a cue list to player listeners according to eventType: codes 0, 2 and 4 call onCues on
 * a PlayerListener, PlaybackListener and PlayerEventListener. Codes 1 and 3, and any code above 4,
 * address analytics listeners that receive nothing.
 */
package adapter.callbacks;

import java.util.List;

import analytics.SessionListener;
import app.pricing.ListenerAction;
import app.tasks2.ListenerTask;
import media.PlayerListener;
import metrics.MetricsListener;
import playback.PlaybackListener;
import player.PlayerEventListener;
import stats.StatsListener;
import util.ListenerEvent;

public final class CuesEventInvoker implements ListenerEvent, ListenerAction, ListenerTask {
    public final List cues;
    public final int eventType;

    @Override
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                PlayerListener listener = (PlayerListener) obj;
                listener.onCues(this.cues);
                return;
            // For the analytics listener codes, the cast and getClass only throw on a wrong type
            // or a null listener; the cues are not passed on.
            case 1:
                ((SessionListener) obj).getClass();
                return;
            case 2:
                PlaybackListener listener2 = (PlaybackListener) obj;
                listener2.onCues(this.cues);
                return;
            case 3:
                ((StatsListener) obj).getClass();
                return;
            case 4:
                PlayerEventListener listener3 = (PlayerEventListener) obj;
                listener3.onCues(this.cues);
                return;
            default:
                ((MetricsListener) obj).getClass();
                return;
        }
    }

    public CuesEventInvoker(List list, int eventType) {
        this.eventType = eventType;
        this.cues = list;
    }

    /**
     * The leading Object argument is not stored; only the list and eventType are kept.
     */
    public CuesEventInvoker(Object obj, List list, int eventType) {
        this.eventType = eventType;
        this.cues = list;
    }
}
