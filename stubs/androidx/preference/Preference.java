/*
 * Stand-in for androidx.preference's Preference: one setting of a preference screen.
 */
package androidx.preference;

import android.content.Context;

public class Preference {
    private final Context context;

    public Preference(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
