/*
 * The SDK's own SharedPreferences.
 */
package io.bidmachine

import android.content.Context
import android.content.SharedPreferences

object PrefsProvider {
    /**
     * Each call names the same private file, so every caller reads and writes shared values.
     */
    fun get(context: Context): SharedPreferences =
        context.getSharedPreferences("BidMachinePref", Context.MODE_PRIVATE)
}
