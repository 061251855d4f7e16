/* Stand-in for Vungle's protocol messages: the reasons an SDK error is reported for. */
package com.vungle.ads.internal.protos

class Sdk {
    class SDKError {
        enum class Reason { UNKNOWN_ERROR, ASSET_DOWNLOAD_ERROR }
    }
}
