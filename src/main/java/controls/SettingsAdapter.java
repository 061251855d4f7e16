/*
 * The entries of a settings page, each with the subtext shown under it.
 */
package controls;

public final class SettingsAdapter {
    public final String[] subTexts;

    public SettingsAdapter(int count) {
        subTexts = new String[count];
    }
}
