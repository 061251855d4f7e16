/*
 * Stand-in for the Google Mobile Ads SDK's internal callback of a mediated native ad load: a and
 * zzf hear a failure, S1 the mapped ad.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zze;

public interface zzbxn {
    void a(zze error) throws RemoteException;

    void zzf(String message) throws RemoteException;

    void S1(zzbwz mapper) throws RemoteException;
}
