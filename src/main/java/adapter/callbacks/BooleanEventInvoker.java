/*
 * Holds one boolean and an eventType code. invoke delivers the flag as a shuffle-mode or
 * skip-silence change to a PlayerListener, PlaybackListener or PlayerEventListener, depending on
 * the code. get passes the flag to a BidMachine call chosen by the same field.
 */
package adapter.callbacks;

import io.bidmachine.BidMachine;

import app.pricing.ListenerAction;
import app.tasks2.ListenerTask;
import media.PlayerListener;
import playback.PlaybackListener;
import player.PlayerEventListener;
import suppliers.ValueSupplier;
import util.ListenerEvent;

public final class BooleanEventInvoker implements ListenerEvent, ListenerAction, ListenerTask, ValueSupplier {
    public final boolean enabled;
    public final int eventType;

    @Override
    public final Object get() {
        int eventType = this.eventType;
        boolean enabled = this.enabled;
        // Code 6 calls BidMachine.j; every other code, including the listener codes 0 to 5, calls
        // BidMachine.e.
        switch (eventType) {
            case 6:
                return BidMachine.j(enabled);
            default:
                return BidMachine.e(enabled);
        }
    }

    @Override
    public final void invoke(Object obj) {
        int eventType = this.eventType;
        boolean enabled = this.enabled;
        // Codes 0, 2 and 4 report shuffle mode and codes 1 and 3 report skip silence, giving each
        // listener interface one code for each change. Any code above 4 reports skip silence to a
        // PlayerEventListener.
        switch (eventType) {
            case 0:
                PlayerListener listener = (PlayerListener) obj;
                int flags = PlayerCore.DEFAULT_FLAGS;
                listener.onShuffleModeEnabledChanged(enabled);
                return;
            case 1:
                PlayerListener listener2 = (PlayerListener) obj;
                listener2.onSkipSilenceEnabledChanged(enabled);
                return;
            case 2:
                PlaybackListener listener3 = (PlaybackListener) obj;
                listener3.onShuffleModeEnabledChanged(enabled);
                return;
            case 3:
                PlaybackListener listener4 = (PlaybackListener) obj;
                listener4.onSkipSilenceEnabledChanged(enabled);
                return;
            case 4:
                PlayerEventListener listener5 = (PlayerEventListener) obj;
                listener5.onShuffleModeEnabledChanged(enabled);
                return;
            default:
                PlayerEventListener listener6 = (PlayerEventListener) obj;
                listener6.onSkipSilenceEnabledChanged(enabled);
                return;
        }
    }

    public BooleanEventInvoker(boolean enabled, int eventType) {
        this.eventType = eventType;
        this.enabled = enabled;
    }
}
