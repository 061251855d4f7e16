/*
 * Holds the banner view that the banner channel's method calls act on; it is null until a banner
 * is shown.
 */
package banner

class PaywallHost {
    var bannerView: Any? = null
}
