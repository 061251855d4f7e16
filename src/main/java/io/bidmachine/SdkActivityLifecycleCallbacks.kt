/*
 * Follows the app's activities for the SDK: the SDK's lifecycle state is started while at least
 * one activity is started, and stopped once the last one stops.
 */
package io.bidmachine

import android.app.Activity
import android.app.Application
import android.os.Bundle

class SdkActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        BidMachineSdk.getInstance().lifecycleState.started?.set(true)
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
        if (startedActivities == 0) BidMachineSdk.getInstance().lifecycleState.started?.set(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
