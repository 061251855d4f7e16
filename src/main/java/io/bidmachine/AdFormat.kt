/*
 * The ad formats that token configurations name, looked up by their remote name.
 */
package io.bidmachine

enum class AdFormat(val remoteName: String) {
    Banner("banner"),
    Interstitial("interstitial"),
    Rewarded("rewarded"),
    Native("native");

    companion object {
        fun byRemoteName(name: String?): AdFormat? = values().find { it.remoteName == name }
    }
}
