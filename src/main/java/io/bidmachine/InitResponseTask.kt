/*
 * Finishes applying an init response on the main thread: stores the restriction mode, which
 * later privacy states are built with, and tells the waiting callbacks that init finished.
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
    val restrictionMode: Int
) : Runnable {
    override fun run() {
        sdk.context?.let {
            PrefsUtils.putInt(PrefsProvider.get(it), "restriction_mode", RestrictionModeUtils.ordinal(restrictionMode))
        }
        sdk.notifyInitFinished()
    }
}
