/*
 * Stand-in for an obfuscated Google measurement callback binder over a listener and its holder.
 */
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.common.api.internal.ListenerHolder;

public final class O0_2 extends Binder implements IInterface {
    public final zzkk listener;
    public final ListenerHolder<?> holder;

    public O0_2(zzkk listener, ListenerHolder<?> holder) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
