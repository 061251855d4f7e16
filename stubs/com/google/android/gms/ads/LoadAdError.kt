/* Stand-in for the Google Mobile Ads SDK's LoadAdError: the AdError of a failed load. */
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        const val ERROR_CODE_INVALID_REQUEST = 1
        const val ERROR_DOMAIN = "com.google.android.gms.ads"

        /** The failure that a request without an ad unit id causes. */
        fun invalidRequest(): LoadAdError = LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: no ad unit id", ERROR_DOMAIN)
    }
}
