/*
 * Stand-in for Google Play services' parcel helper: c writes a callback as a binder.
 */
package com.google.android.gms.internal.measurement;

import android.os.IInterface;
import android.os.Parcel;

public final class zzbn {
    private zzbn() {
    }

    public static void c(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }
}
