/*
 * Helpers of the paywall web view: parses the version strings that it is given.
 */
package paywall.webview

import app.version.Version

object PaywallWebViewUtils {
    /**
     * Reads "major.minor.patch"; a missing part counts as 0, and text that is not made of numbers
     * gives null.
     */
    @JvmStatic
    fun parseVersionString(version: String): Version? {
        val parts = version.split(".").map { it.toIntOrNull() ?: return null }
        if (parts.isEmpty() || parts.size > 3) return null
        return Version(parts[0], parts.getOrElse(1) { 0 }, parts.getOrElse(2) { 0 })
    }
}
