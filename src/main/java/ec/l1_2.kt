/* One image of a paywall, with c the address it is fetched from. */
package ec

import java.net.URL

class l1_2(@JvmField val c: URL)
