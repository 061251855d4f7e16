/*
 * Stand-in for the AndroidX WebKit boundary interface of the app's web message listener, through which the app and the
 * WebView runtime call each other.
 */
package org.chromium.support_lib_boundary;

public interface WebMessageListenerBoundaryInterface {
    void onPostMessage(android.webkit.WebView view, java.lang.reflect.InvocationHandler message, android.net.Uri sourceOrigin, boolean isMainFrame, java.lang.reflect.InvocationHandler replyProxy);
    String[] getSupportedFeatures();
}
