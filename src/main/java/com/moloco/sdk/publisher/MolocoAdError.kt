/* A Moloco ad failure: the ad unit and the kind of error. ErrorType names load and token failures, AdCreateError the failures to create an ad object. */
package com.moloco.sdk.publisher

class MolocoAdError(val adUnitId: String, val errorType: ErrorType) {

    enum class ErrorType(val errorCode: Int, val description: String) {
        UNKNOWN(1000, "Unknown error"),
        SDK_INIT_ERROR(1001, "SDK is not initialized"),
        AD_LOAD_FAILED(2000, "Ad failed to load"),
        AD_SIGNAL_COLLECTION_FAILED(3000, "Bid token could not be collected"),
    }

    enum class AdCreateError(val errorCode: Int, val description: String) {
        SDK_INIT_WAS_NOT_COMPLETED_SUCCESSFULLY(1001, "SDK is not initialized"),
        AD_UNIT_ID_NOT_FOUND(1002, "Ad unit id not found"),
    }
}
