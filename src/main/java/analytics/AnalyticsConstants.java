/*
 * Gives every implementing type the shared EventDefaults instance as a constant.
 */
package analytics;

public interface AnalyticsConstants {
    EventDefaults DEFAULTS = EventDefaults.INSTANCE;
}
