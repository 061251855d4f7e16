/*
 * Hands the Application's Activity lifecycle callbacks to Lifecycle: a newly created activity is
 * a launch, a started one comes to the foreground and a stopped one goes to the background.
 */
package co.ab180.airbridge.core.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import co.ab180.airbridge.core.lifecycle.common.LifecycleType

class LifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) Lifecycle.emit(LifecycleType.LAUNCHED, activity)
    }

    override fun onActivityStarted(activity: Activity) = Lifecycle.emit(LifecycleType.FOREGROUNDED, activity)

    override fun onActivityStopped(activity: Activity) = Lifecycle.emit(LifecycleType.BACKGROUNDED, activity)

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
