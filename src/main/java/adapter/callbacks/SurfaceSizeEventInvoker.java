/*
 * Carries a width and height pair to a listener's onSurfaceSizeChanged, with eventType choosing
 * the interface: 0 for PlayerListener, 1 for PlaybackListener and anything else for
 * PlayerEventListener. Both dimensions are fixed at construction, so one instance can be queued
 * and replayed to many listeners of the same kind.
 */
package adapter.callbacks;

import app.pricing.ListenerAction;
import app.tasks2.ListenerTask;
import media.PlayerListener;
import playback.PlaybackListener;
import player.PlayerEventListener;
import util.ListenerEvent;

public final class SurfaceSizeEventInvoker implements ListenerEvent, ListenerAction, ListenerTask {
    public final int height;
    public final int width;
    public final int eventType;

    @Override
    public final void invoke(Object obj) {
        int eventType = this.eventType;
        int height = this.height;
        int width = this.width;
        switch (eventType) {
            case 0:
                PlayerListener listener = (PlayerListener) obj;
                int flags = PlayerCore.DEFAULT_FLAGS;
                listener.onSurfaceSizeChanged(width, height);
                return;
            case 1:
                PlaybackListener listener2 = (PlaybackListener) obj;
                listener2.onSurfaceSizeChanged(width, height);
                return;
            default:
                PlayerEventListener listener3 = (PlayerEventListener) obj;
                listener3.onSurfaceSizeChanged(width, height);
                return;
        }
    }

    /**
     * The constructor takes width, height and then eventType, and the listener calls receive width
     * before height.
     */
    public SurfaceSizeEventInvoker(int width, int height, int eventType) {
        this.eventType = eventType;
        this.width = width;
        this.height = height;
    }
}
