/* One image of a paywall, with c the address it is fetched from. */
package ec

import java.net.URL

class PaywallImageUrl(@JvmField val c: URL)
