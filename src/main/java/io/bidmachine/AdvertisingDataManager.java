/*
 * The device's advertising data as the system settings give it: whether the user limited ad
 * tracking.
 */
package io.bidmachine;

public final class AdvertisingDataManager {
    private AdvertisingDataManager() {
    }

    public static final class AdvertisingData {
        private final boolean limitAdTracking;

        public AdvertisingData(boolean limitAdTracking) {
            this.limitAdTracking = limitAdTracking;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
