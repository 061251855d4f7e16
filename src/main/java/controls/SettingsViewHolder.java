/*
 * One entry of a control panel's settings list, at its position in that list.
 */
package controls;

public class SettingsViewHolder {
    public final PlayerControlPanel panel;
    private final int position;

    public SettingsViewHolder(PlayerControlPanel panel, int position) {
        this.panel = panel;
        this.position = position;
    }

    public int getBindingAdapterPosition() {
        return position;
    }
}
