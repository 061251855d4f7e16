/*
 * Stand-in for an obfuscated Google Mobile Ads internal class: b runs an action on the main
 * thread.
 */
package com.google.android.gms.internal.ads

import android.os.Handler
import android.os.Looper

class d7_2(val handler: Handler = Handler(Looper.getMainLooper())) {
    fun b(action: () -> Unit) {
        handler.post(action)
    }
}
