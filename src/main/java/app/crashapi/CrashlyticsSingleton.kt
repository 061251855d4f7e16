/*
 * The app's one crash reporter, over its core.
 */
package app.crashapi

import app.crashcore.CrashlyticsCore

class CrashlyticsSingleton private constructor() {
    val core = CrashlyticsCore()

    companion object {
        private val instance = CrashlyticsSingleton()

        @JvmStatic
        fun getInstance(): CrashlyticsSingleton = instance
    }
}
