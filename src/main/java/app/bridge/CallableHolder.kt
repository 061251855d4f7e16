/*
 * Stores the callback cast to m; a callback that is not an m throws ClassCastException.
 */
package app.bridge

import callbacks.Callback
import kotlin.jvm.internal.m

class CallableHolder(callback: Callback) {
    @JvmField
    val callable: m = callback as m
}
