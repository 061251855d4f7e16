/*
 * Stand-in for PubMatic OpenWrap's SDK initializer: c starts the SDK with a configuration, which
 * fails without a publisher id or profile ids.
 */
package com.pubmatic.sdk.common

import android.content.Context

object OpenWrapSDKInitializerImpl {
    @JvmStatic
    fun c(context: Context, config: OpenWrapSDKConfig, listener: OpenWrapSDKInitializer.Listener, advertisingIdEnabled: Boolean) {
        if (config.publisherId.isBlank() || config.profileIds.isEmpty()) {
            listener.onFailure("Invalid publisher id or profile ids")
        } else {
            listener.onSuccess()
        }
    }
}
