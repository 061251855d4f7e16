/*
 * Holds the listener that analytics event bundles are handed to.
 */
package analytics;

import android.os.Bundle;

public final class ValueSetter {
    public final Listener listener;

    public ValueSetter(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onEvent(Bundle bundle);
    }
}
