/*
 * Stand-in for an obfuscated Google measurement internal handler: a plain Handler on a looper.
 * Built for a flag store, it clears the store's resolved flags when told of an update.
 */
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class O_2 extends Handler {
    private Object target;

    public O_2(Looper looper) {
        super(looper);
    }

    public O_2(Object target, int type) {
        super(Looper.getMainLooper());
        this.target = target;
    }

    @Override
    public void handleMessage(Message message) {
        if (target instanceof zzpg) ((zzpg) target).a.clear();
    }
}
