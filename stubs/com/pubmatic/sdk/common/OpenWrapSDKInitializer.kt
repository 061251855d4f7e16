/* Stand-in for PubMatic OpenWrap's SDK initializer: its listener is told how initialization ended. */
package com.pubmatic.sdk.common

object OpenWrapSDKInitializer {
    interface Listener {
        fun onSuccess()

        fun onFailure(message: String)
    }
}
