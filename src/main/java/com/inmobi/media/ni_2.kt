/*
 * InMobi's app-wide switch (obfuscated name): a keeps the value given with the app's context.
 */
package com.inmobi.media

import android.content.Context

object ni_2 {
    @JvmStatic
    var enabled = false
        private set

    @JvmStatic
    fun a(context: Context, enabled: Boolean) {
        this.enabled = enabled
    }
}
