/*
 * The formats of BidMachine ads.
 */
package io.bidmachine

enum class AdsFormat(val remoteName: String) {
    Banner("banner"),
    Interstitial("interstitial"),
    Rewarded("rewarded"),
    Native("native"),
    ;

    companion object {
        /** The format that the server calls by this name, if any. */
        @JvmStatic
        fun byRemoteName(name: String): AdsFormat? = entries.firstOrNull { it.remoteName == name }
    }
}
