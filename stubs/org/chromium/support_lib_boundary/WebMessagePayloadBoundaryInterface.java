/*
 * Stand-in for the AndroidX WebKit boundary interface of a web message payload (type 0 string, 1 array buffer), through which the app and the
 * WebView runtime call each other.
 */
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();
    String getAsString();
    byte[] getAsArrayBuffer();
}
