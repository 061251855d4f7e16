/*
 * Stand-in for the Google Mobile Ads SDK's internal listener of a mediation adapter: s, s2 and g
 * hear a failed load, zzj a loaded ad.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zze;

public interface zzbwa {
    void s(zze error) throws RemoteException;

    void s2(int code, String message) throws RemoteException;

    void g(int code) throws RemoteException;

    void zzj() throws RemoteException;
}
