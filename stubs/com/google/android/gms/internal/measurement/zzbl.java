/*
 * Stand-in for Google Play services' base proxy of a remote service: A0 gives a request parcel
 * and z1 sends it with a code.
 */
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzbl {
    public Parcel A0() {
        return Parcel.obtain();
    }

    public abstract void z1(int code, Parcel parcel) throws RemoteException;
}
