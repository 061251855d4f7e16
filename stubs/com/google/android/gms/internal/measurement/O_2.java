/*
 * Stand-in for an obfuscated Google measurement internal handler: a plain Handler on a looper.
 */
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class O_2 extends Handler {
    public O_2(Looper looper) {
        super(looper);
    }
}
