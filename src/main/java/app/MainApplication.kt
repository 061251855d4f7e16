/*
 * The app's Application: the process-wide start, where each part's set-up is joined.
 */
package app

import android.app.Application

import app.core.NativeAdHelper

import com.moloco.sdk.internal.configs.ConfigSnapshot
import com.moloco.sdk.internal.error.crash.CrashReportManager
import com.moloco.sdk.internal.error.crash.CrashReporter
import com.moloco.sdk.internal.error.crash.CrashReportingScope
import com.moloco.sdk.internal.error.crash.CrashReportingState
import com.moloco.sdk.internal.error.crash.CrashReportingTunables
import com.moloco.sdk.internal.error.crash.data.CrashReportRepository

import kotlinx.coroutines.launch

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val configs = ConfigSnapshot(true, null, CrashReportingTunables.DEFAULT)
        val store = NativeAdHelper(0).getCrashReportDb(this).crashReportDao()
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        val crashState = CrashReportingState(CrashReporter(store, configs, versionName))
        val crashManager = CrashReportManager(crashState, CrashReportRepository(store, configs.tunables), configs)
        CrashReportingScope.scope.launch { crashManager.start(getProcessName()) }
    }
}
