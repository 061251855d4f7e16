/*
 * Stand-in for Google Play services' GoogleApiClient: the connection callback types.
 */
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
