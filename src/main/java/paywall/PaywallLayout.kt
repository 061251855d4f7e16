/*
 * The page a paywall's web layout shows: handle takes the URL that the host asks it to show.
 */
package paywall

object PaywallLayout {
    @JvmStatic
    var currentUrl: String? = null

    @JvmStatic
    fun handle(url: String) {
        currentUrl = url
    }
}
