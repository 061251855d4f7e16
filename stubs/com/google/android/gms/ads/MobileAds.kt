/*
 * Stand-in for the Google Mobile Ads SDK's MobileAds: its version and the request configuration
 * that every ad request follows.
 */
package com.google.android.gms.ads

object MobileAds {
    private var requestConfiguration = RequestConfiguration()

    @JvmStatic
    fun getVersion(): VersionInfo = VersionInfo(23, 0, 0)

    @JvmStatic
    fun getRequestConfiguration(): RequestConfiguration = requestConfiguration

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }
}
