/*
 * Stand-in for the Google Mobile Ads SDK's version parcel: the client jar's version.
 */
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
    public final int clientJarVersion;

    public VersionInfoParcel(int clientJarVersion) {
        this.clientJarVersion = clientJarVersion;
    }
}
