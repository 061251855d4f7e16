/* Stand-in for the Google Mobile Ads SDK's VersionInfo: major, minor and micro version. */
package com.google.android.gms.ads

data class VersionInfo(val majorVersion: Int, val minorVersion: Int, val microVersion: Int) {
    override fun toString(): String = "$majorVersion.$minorVersion.$microVersion"
}
