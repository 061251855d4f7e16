/*
 * Shows an already loaded splash ad by placing it in a new RelativeLayout on top of the activity's
 * content view. The call does nothing when bridge is null. Otherwise, orientation must be assigned
 * beforehand and context must be an Activity.
 */
package ads.mediation.splash

import ads.mediation.BaseMediationAd
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import bidmachine.adapter.BidMachineLogger
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.mbridge.msdk.out.MBSplashHandler

/**
 * Splash ad that is shown through an [MBSplashHandler].
 */
class MbridgeSplashAd(callback: MediationAdLoadCallback<*, *>, logger: BidMachineLogger) :
    BaseMediationAd(callback, logger) {

    lateinit var orientation: String

    override fun showAd(context: Context) {
        val activity = context as Activity
        bridge?.let {
            // A fresh container is created and added on every call.
            val parent = RelativeLayout(activity)
            activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.addView(parent)
            // orientation is passed to show as its second argument.
            val bidToken = orientation
            val handler = it.handler as MBSplashHandler?
            handler?.show(parent, bidToken)
        }
    }
}
