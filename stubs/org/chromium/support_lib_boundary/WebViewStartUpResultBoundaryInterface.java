/*
 * Stand-in for the AndroidX WebKit boundary interface of a WebView start-up result, through which the app and the
 * WebView runtime call each other.
 */
package org.chromium.support_lib_boundary;

public interface WebViewStartUpResultBoundaryInterface {
    java.util.List<Throwable> getBlockingStartUpLocations();
    java.util.List<Throwable> getAsyncStartUpLocations();
}
