/*
 * The process-wide trackers, one per task key.
 */
package tracking;

import java.util.HashMap;
import java.util.Map;

public final class TrackerRegistry {
    public static final Map<String, Object> trackers = new HashMap<>();

    private TrackerRegistry() {
    }
}
