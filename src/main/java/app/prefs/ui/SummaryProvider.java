/*
 * Defines a single callback that computes the summary text shown for a given preference.
 */
package app.prefs.ui;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence provideSummary(Preference preference);
}
