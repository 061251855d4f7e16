/*
 * The main-thread part of applying an init response: the restriction mode the response gave is
 * kept in the SDK's preferences, where loadPrivacyStateFromPrefs reads it (none given removes the
 * stored one), and the callbacks waiting for initialization are told.
 */
package io.bidmachine

import app.flow.RestrictionModeUtils
import io.bidmachine.protobuf.InitResponse
import prefs.PrefsUtils

class InitResponseTask(
    val sdk: BidMachineSdk,
    val sourceToken: String?,
    val response: InitResponse,
    val publisherId: String?,
    val restrictionMode: Int,
) : Runnable {
    override fun run() {
        sdk.context?.let { context ->
            PrefsUtils.putInt(PrefsProvider.get(context), "restriction_mode", RestrictionModeUtils.ordinal(restrictionMode))
        }
        sdk.notifyInitFinished()
    }
}
