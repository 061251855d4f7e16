/*
 * The instances Unity's web view bridge shares: a queues an invocation whose callback is to be sent.
 */
package com.unity3d.services.core.webview.bridge

object SharedInstances {
    @JvmField
    val pendingCallbacks = ArrayList<Invocation>()

    @JvmStatic
    fun a(invocation: Invocation) {
        pendingCallbacks.add(invocation)
    }
}
