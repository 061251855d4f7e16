/* Stand-in for an obfuscated AppLovin request holder: a hands a pair of values to its listener b_2, which keeps them. */
package com.applovin.impl

class j_2 {
    class b_2 {
        var received: Pair<String?, String?>? = null
    }

    companion object {
        @JvmStatic
        fun a(holder: j_2?, listener: b_2?, first: String?, second: String?) {
            listener!!.received = first to second
        }
    }
}
