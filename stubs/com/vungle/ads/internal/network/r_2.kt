/* Stand-in for an obfuscated Vungle network client: a tells the callback how a request to a URL ended. */
package com.vungle.ads.internal.network

class r_2 {
    companion object {
        @JvmStatic
        fun a(client: r_2, callback: q_2, url: String, success: Boolean) {
            callback.results.add(url to success)
        }
    }
}
