/*
 * Stand-in for an obfuscated Google Mobile Ads internal callback of a bidding adapter: it keeps
 * the failure or the wrapped ad view it was given.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class zzbxh {
    public Object failure;
    public ObjectWrapper loadedView;

    public void a(Object error) throws RemoteException {
        failure = error;
    }

    public void zzf(String message) throws RemoteException {
        failure = message;
    }

    public void l(ObjectWrapper view) throws RemoteException {
        loadedView = view;
    }
}
