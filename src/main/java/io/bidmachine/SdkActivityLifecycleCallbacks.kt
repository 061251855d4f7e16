/*
 * Follows the app's activities for the SDK: the SDK's lifecycle state says whether one is started.
 */
package io.bidmachine

import android.app.Activity
import android.app.Application
import android.os.Bundle

class SdkActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        BidMachineSdk.getInstance().lifecycleState.started?.set(true)
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount <= 0) BidMachineSdk.getInstance().lifecycleState.started?.set(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
