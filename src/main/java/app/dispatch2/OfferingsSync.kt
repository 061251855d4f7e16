/*
 * Where updated offerings go: the store that registers each one, and the paywall cache, made when
 * first asked for.
 */
package app.dispatch2

import app.purchases2.Offering

class OfferingsSync(val cacheHolder: Lazy<Any>) {
    val store = Store()

    class Store {
        val registered = ArrayList<Offering>()

        fun register(offering: Offering) {
            registered.add(offering)
        }
    }
}
