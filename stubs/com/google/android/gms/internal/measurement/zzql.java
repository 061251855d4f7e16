/*
 * Stand-in for Google measurement's flag update receiver: an update is handed to the listener a.
 */
package com.google.android.gms.internal.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class zzql extends BroadcastReceiver {
    public static O_2 a;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (a != null) a.sendEmptyMessage(0);
    }
}
