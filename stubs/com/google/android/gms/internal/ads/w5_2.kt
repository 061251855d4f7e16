/*
 * Stand-in for an obfuscated Google Mobile Ads internal callback: d hands an error to the error
 * callback, e a value to the success callback; type picks the request it answers. Given two
 * values (an animation's spec and its transitions), c and d hold them.
 */
package com.google.android.gms.internal.ads

class w5_2(val type: Int, val onError: (Any?) -> Unit, val onSuccess: (Any?) -> Unit, c: Any? = null, d: Any? = null) {
    constructor(type: Int) : this(type, {}, {})

    fun d(error: Any?) = onError(error)

    fun e(value: Any?) = onSuccess(value)

    /** The success side (c) and the error side (d) as result callbacks, unless values were given. */
    val c: Any = c ?: resultcallbacks.ResultCallback { onSuccess(it) }

    val d: Any = d ?: resultcallbacks.ResultCallback { onError(it) }
}
