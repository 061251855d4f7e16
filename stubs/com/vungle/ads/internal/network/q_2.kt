/* Stand-in for an obfuscated Vungle network callback: keeps each URL it is told of with whether its request succeeded. */
package com.vungle.ads.internal.network

open class q_2 {
    val results = ArrayList<Pair<String, Boolean>>()
}
