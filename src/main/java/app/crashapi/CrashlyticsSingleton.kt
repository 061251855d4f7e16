/*
 * The app's one crash reporter, over its core, and whether it collects reports (it does until told
 * otherwise).
 */
package app.crashapi

import app.crashcore.CrashlyticsCore

class CrashlyticsSingleton private constructor() {
    val core = CrashlyticsCore()
    private var enabled = true

    val collectionEnabled: Boolean
        get() = enabled

    fun setCollectionEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        private val instance = CrashlyticsSingleton()

        @JvmStatic
        fun getInstance(): CrashlyticsSingleton = instance
    }
}
