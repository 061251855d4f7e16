/*
 * Stand-in for the AndroidX WebKit boundary interface of a web message, through which the app and the
 * WebView runtime call each other.
 */
package org.chromium.support_lib_boundary;

public interface WebMessageBoundaryInterface {
    String getData();
    java.lang.reflect.InvocationHandler getMessagePayload();
    java.lang.reflect.InvocationHandler[] getPorts();
}
