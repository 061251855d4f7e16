/* Stand-in for Chartboost's web view dispatch: a delivers a message to the bridge. */
package com.chartboost.sdk.impl

object xf_2 {
    @JvmStatic
    fun a(bridge: m1_2, message: hi_2) {
        bridge.messages += message.message
    }
}
