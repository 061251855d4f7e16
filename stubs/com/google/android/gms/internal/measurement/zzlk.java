/*
 * Stand-in for a Google measurement internal binder: the Context that flags are read for.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;

public class zzlk {
    public final Context b;

    public zzlk(Context context) {
        this.b = context;
    }
}
