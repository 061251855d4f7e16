/*
 * Stand-in for Firebase's FirebaseOptions: the identifiers an app is set up with.
 */
package com.google.firebase;

public final class FirebaseOptions {
    private final String applicationId;
    private final String gcmSenderId;

    public FirebaseOptions(String applicationId, String gcmSenderId) {
        this.applicationId = applicationId;
        this.gcmSenderId = gcmSenderId;
    }

    /**
     * Keeps only applicationId and gcmSenderId; Firebase's options also keep the other values.
     */
    public FirebaseOptions(String applicationId, String apiKey, String databaseUrl, String gaTrackingId, String gcmSenderId,
            String storageBucket, String clientId, String projectId) {
        this(applicationId, gcmSenderId);
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }
}
