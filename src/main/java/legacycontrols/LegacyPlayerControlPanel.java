/*
 * The legacy player's control panel; it holds the legacy player (legacyplayer.ConfigStore).
 */
package legacycontrols;

import android.content.Context;

import controls.PlayerControlPanel;

public final class LegacyPlayerControlPanel extends PlayerControlPanel {
    public LegacyPlayerControlPanel(Context context) {
        super(context);
    }
}
