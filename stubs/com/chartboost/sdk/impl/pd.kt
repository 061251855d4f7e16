/*
 * Stand-in for an obfuscated Chartboost request: a keeps the error it failed with.
 */
package com.chartboost.sdk.impl

class pd {
    var error: Throwable? = null

    companion object {
        @JvmStatic
        fun a(request: pd, error: Throwable) {
            request.error = error
        }
    }
}
