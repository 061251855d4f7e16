/*
 * Stand-in for the AndroidX WebKit boundary interface of the app's WebView start-up callback, through which the app and the
 * WebView runtime call each other.
 */
package org.chromium.support_lib_boundary;

public interface WebViewStartUpCallbackBoundaryInterface {
    void onSuccess(java.lang.reflect.InvocationHandler result);
}
