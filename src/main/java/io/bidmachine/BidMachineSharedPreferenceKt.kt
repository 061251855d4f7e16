/*
 * The BMIFV in the SDK's preferences: obtainBMIFV reads it under the given key, making and
 * storing a new random one the first time.
 */
package io.bidmachine

import android.content.Context
import java.util.UUID

object BidMachineSharedPreferenceKt {
    fun obtainBMIFV(context: Context, key: String): String {
        val preferences = PrefsProvider.get(context)
        return preferences.getString(key, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(key, it).apply()
        }
    }
}
