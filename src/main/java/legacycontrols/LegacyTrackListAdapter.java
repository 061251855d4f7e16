/*
 * The track list of the legacy control panel's settings popup.
 */
package legacycontrols;

public final class LegacyTrackListAdapter {
    public final LegacyPlayerControlPanel panel;

    public LegacyTrackListAdapter(LegacyPlayerControlPanel panel) {
        this.panel = panel;
    }
}
