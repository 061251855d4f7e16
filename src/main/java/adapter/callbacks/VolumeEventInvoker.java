/*
 * Carries a volume level to one of three listener kinds, chosen by eventType when invoke runs: 0
 * reaches a PlayerListener, 1 a PlaybackListener and any other value a PlayerEventListener. The
 * same object can be handed to code expecting a ListenerEvent, ListenerAction or ListenerTask.
 */
package adapter.callbacks;

import app.pricing.ListenerAction;
import app.tasks2.ListenerTask;
import media.PlayerListener;
import playback.PlaybackListener;
import player.PlayerEventListener;
import util.ListenerEvent;

public final class VolumeEventInvoker implements ListenerEvent, ListenerAction, ListenerTask {
    public final float volume;
    public final int eventType;

    @Override
    public final void invoke(Object obj) {
        int eventType = this.eventType;
        float volume = this.volume;
        // The listener passed in must be the kind that eventType names; any other kind throws
        // ClassCastException at the cast.
        switch (eventType) {
            case 0:
                PlayerListener listener = (PlayerListener) obj;
                int flags = PlayerCore.DEFAULT_FLAGS;
                listener.onVolumeChanged(volume);
                return;
            case 1:
                PlaybackListener listener2 = (PlaybackListener) obj;
                listener2.onVolumeChanged(volume);
                return;
            default:
                PlayerEventListener listener3 = (PlayerEventListener) obj;
                listener3.onVolumeChanged(volume);
                return;
        }
    }

    public VolumeEventInvoker(float volume, int eventType) {
        this.eventType = eventType;
        this.volume = volume;
    }
}
