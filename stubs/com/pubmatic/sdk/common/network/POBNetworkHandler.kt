/*
 * Stand-in for PubMatic's network handler; only its result listener is used.
 */
package com.pubmatic.sdk.common.network

class POBNetworkHandler {
    interface POBNetworkResultListener {
        fun onResult(result: POBNetworkResult?)
    }
}
