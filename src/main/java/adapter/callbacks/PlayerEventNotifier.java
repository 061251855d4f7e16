/*
 * Serves a PlayerCore in two listener roles. After an iteration it wraps the collected FlagSet in
 * PlayerEvents and reports it together with player.wrapper; as a ListenerEvent it reports the
 * player's available commands.
 */
package adapter.callbacks;

import media.FlagSet;
import media.PlayerEvents;
import media.PlayerListener;
import util.IterationDoneEvent;
import util.ListenerEvent;

public final class PlayerEventNotifier implements IterationDoneEvent, ListenerEvent {
    public final PlayerCore player;

    @Override
    public final void onIterationFinished(Object obj, FlagSet events) {
        ((PlayerListener) obj).onEvents(this.player.wrapper, new PlayerEvents(events));
    }

    /**
     * availableCommands is read when invoke runs, not when the notifier is built.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlayerListener) obj).onAvailableCommandsChanged(this.player.availableCommands);
    }

    public PlayerEventNotifier(PlayerCore player) {
        this.player = player;
    }
}
