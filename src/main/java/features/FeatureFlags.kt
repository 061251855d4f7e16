/*
 * What crash reporting collects: reports, ANRs and build ids. The companion holds the web view
 * features the code checks before using them, and the error raised when one is missing.
 */
package features

data class FeatureFlags(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean) {
    /** A web view feature and the first API level whose web view has it. */
    class WebViewFeature(val name: String, private val minSdk: Int) {
        fun isSupported(): Boolean = android.os.Build.VERSION.SDK_INT >= minSdk
    }

    companion object {
        @JvmField
        val formFactorsFeature = WebViewFeature("USER_AGENT_METADATA_FORM_FACTORS", 35)

        @JvmStatic
        fun unsupportedOperation(): UnsupportedOperationException =
            UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
    }
}
