/*
 * Stand-in for Google measurement's internal service proxy; the host has no service, so a sent
 * parcel is recycled.
 */
package com.google.android.gms.internal.measurement;

import android.os.Parcel;

public class zzkt extends zzbl {
    @Override
    public void z1(int code, Parcel parcel) {
        parcel.recycle();
    }
}
