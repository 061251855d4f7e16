/*
 * Hands the outcome of the SDK's init request to the SDK: a response is applied for the SDK's
 * publisher, and a failure is logged while the request is retried.
 */
package io.bidmachine

import core.Logger2
import errors.AdError
import io.bidmachine.protobuf.InitResponse

class SdkInitListener(private val sdk: BidMachineSdk) : InitRequestListener {
    override fun onSuccess(response: InitResponse) {
        sdk.applyInitResponse(null, response, sdk.publisher?.id)
    }

    override fun e(error: AdError) {
        Logger2.log(error)
    }
}
