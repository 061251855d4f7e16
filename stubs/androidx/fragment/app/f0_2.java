/*
 * Stand-in for androidx.fragment's FragmentManager (obfuscated name): K tells whether logging at
 * the given level is on for its tag.
 */
package androidx.fragment.app;

import android.util.Log;

public final class f0_2 {
    private f0_2() {}

    public static boolean K(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
