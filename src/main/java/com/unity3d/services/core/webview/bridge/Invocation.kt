/*
 * One batch of calls from Unity's web view bridge, with the responses its calls gave.
 */
package com.unity3d.services.core.webview.bridge

class Invocation(val id: Int) {
    val responses = ArrayList<Any?>()
}
