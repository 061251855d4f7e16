/*
 * Keeps the publisher's privacy settings and the preferences that IAB consent values are read
 * from. checks lists the privacy checks that make up a privacy state, by type: CCPA, COPPA, GDPR
 * and non-personalised ads.
 */
package app.privacy

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class PrivacyManager {
    internal lateinit var publisherSettings: PublisherPrivacySettings

    var consentPreferences: ConsentPreferences? = null

    /*
     * The preferences where consent tools store IAB values: the app's default preferences.
     */
    class ConsentPreferences(context: Context) {
        @Suppress("DEPRECATION")
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    class Check(val type: Int)

    companion object {
        val checks: List<Check> = listOf(Check(0), Check(1), Check(2), Check(3))
    }
}
