/*
 * One entry of the legacy control panel's settings list, at its position in that list.
 */
package legacycontrols;

public final class LegacySettingsViewHolder {
    public final LegacyPlayerControlPanel panel;
    private final int position;

    public LegacySettingsViewHolder(LegacyPlayerControlPanel panel, int position) {
        this.panel = panel;
        this.position = position;
    }

    public int getBindingAdapterPosition() {
        return position;
    }
}
