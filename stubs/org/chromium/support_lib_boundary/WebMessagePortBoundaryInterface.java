/*
 * Stand-in for the AndroidX WebKit boundary interface of a web message port, through which the app and the
 * WebView runtime call each other.
 */
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
    void close();
}
