/*
 * Stand-in for an obfuscated Chartboost helper: a ends a request with its error, keeping the error in the
 * reference cell and handing it to the callback.
 */
package com.chartboost.sdk.impl

class kj_2 {
    companion object {
        @JvmStatic
        fun a(request: kj_2, errorRef: kotlin.jvm.internal.F_2, callback: (Any?) -> Any?, error: Throwable): Any? {
            errorRef.b = error
            return callback(error)
        }
    }
}
