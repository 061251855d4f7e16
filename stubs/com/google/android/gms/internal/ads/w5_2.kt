/*
 * Stand-in for an obfuscated Google Mobile Ads internal callback: d hands an error to the error
 * callback, e a value to the success callback; type picks the request it answers.
 */
package com.google.android.gms.internal.ads

class w5_2(val type: Int, val onError: (Any?) -> Unit, val onSuccess: (Any?) -> Unit) {
    constructor(type: Int) : this(type, {}, {})

    fun d(error: Any?) = onError(error)

    fun e(value: Any?) = onSuccess(value)

    /** The success side (c) and the error side (d) as result callbacks. */
    val c: resultcallbacks.ResultCallback
        get() = resultcallbacks.ResultCallback { onSuccess(it) }

    val d: resultcallbacks.ResultCallback
        get() = resultcallbacks.ResultCallback { onError(it) }
}
