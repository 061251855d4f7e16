/*
 * Stand-in for the Google Mobile Ads SDK's internal listener of a mediated interstitial ad's load:
 * a hears a failure by its error parcel, zzf one by its message, zze a loaded ad.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zze;

public interface zzbxk {
    void a(zze error) throws RemoteException;
    void zzf(String message) throws RemoteException;
    void zze() throws RemoteException;
}
