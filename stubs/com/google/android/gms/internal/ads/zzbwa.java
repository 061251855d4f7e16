/*
 * Stand-in for an obfuscated Google Mobile Ads internal listener of a mediation adapter's load:
 * it keeps the last failure it was told of and counts the loads.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class zzbwa {
    public Object failure;
    public String failureMessage;
    public int failureCode = -1;
    public int loadCount;

    public void s(Object error) throws RemoteException {
        failure = error;
    }

    public void s2(int code, String message) throws RemoteException {
        failureCode = code;
        failureMessage = message;
    }

    public void g(int code) throws RemoteException {
        failureCode = code;
    }

    public void zzj() throws RemoteException {
        loadCount++;
    }
}
