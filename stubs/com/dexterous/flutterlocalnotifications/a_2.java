/*
 * Stand-in for an obfuscated helper of the flutter_local_notifications plugin: t registers a
 * broadcast receiver the way Android 13 and later require, as exported.
 */
package com.dexterous.flutterlocalnotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class a_2 {
    public static void t(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
