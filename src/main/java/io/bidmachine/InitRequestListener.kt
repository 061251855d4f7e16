/*
 * Told how an init request ended.
 */
package io.bidmachine

import errors.AdError
import io.bidmachine.protobuf.InitResponse

interface InitRequestListener {
    fun onSuccess(response: InitResponse)

    fun e(error: AdError)
}
