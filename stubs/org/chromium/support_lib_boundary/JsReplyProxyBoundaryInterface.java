/*
 * Stand-in for the AndroidX WebKit boundary interface of a page's reply proxy, through which the app and the
 * WebView runtime call each other.
 */
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface {
    void postMessage(String message);
    Object getOrCreatePeer(java.util.concurrent.Callable<Object> creator);
}
