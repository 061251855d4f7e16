/*
 * Sends an invocation's responses back across Unity's web view bridge.
 */
package com.unity3d.services.core.webview.bridge

interface IInvocationCallbackInvoker {
    fun invokeCallback(invocation: Invocation)
}
