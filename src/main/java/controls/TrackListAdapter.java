/*
 * The track list of a control panel's settings popup.
 */
package controls;

public class TrackListAdapter {
    public final PlayerControlPanel panel;

    public TrackListAdapter(PlayerControlPanel panel) {
        this.panel = panel;
    }
}
