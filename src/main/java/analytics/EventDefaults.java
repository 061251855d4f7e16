/*
 * The one shared defaults object of analytics events.
 */
package analytics;

public final class EventDefaults {
    public static final EventDefaults INSTANCE = new EventDefaults();

    private EventDefaults() {
    }
}
