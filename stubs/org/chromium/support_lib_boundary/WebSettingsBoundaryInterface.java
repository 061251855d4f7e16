/*
 * Stand-in for the AndroidX WebKit boundary interface of WebView settings, through which the app and the
 * WebView runtime call each other.
 */
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
    void setPaymentRequestEnabled(boolean enabled);
    java.util.Map<String, Object> getUserAgentMetadataMap();
}
