/*
 * Stand-in for androidx.preference's ListPreference: a preference whose value is picked from a list;
 * its entry is the shown text at the index of its value among the entry values.
 */
package androidx.preference;

import android.content.Context;

import java.util.Arrays;

public class ListPreference extends Preference {
    private CharSequence[] entries = new CharSequence[0];
    private CharSequence[] entryValues = new CharSequence[0];
    private String value;

    public ListPreference(Context context) {
        super(context);
    }

    public void setEntries(CharSequence[] entries) {
        this.entries = entries;
    }

    public void setEntryValues(CharSequence[] entryValues) {
        this.entryValues = entryValues;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CharSequence getEntry() {
        int index = Arrays.asList(entryValues).indexOf(value);
        return index >= 0 && index < entries.length ? entries[index] : null;
    }
}
