/*
 * Lets the app give Airbridge the deep link that an activity was opened with, where the intent's
 * own data doesn't hold it.
 */
package co.ab180.airbridge

import android.app.Activity

interface AirbridgeLifecycleIntegration {
    fun getDataString(activity: Activity): String?
}
