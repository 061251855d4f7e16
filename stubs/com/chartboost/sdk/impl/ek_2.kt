/* Stand-in for an obfuscated Chartboost class: a request listener that keeps the sized requests handed to it, in order. */
package com.chartboost.sdk.impl

class ek_2 {
    val handed = mutableListOf<Triple<Int?, Int?, vb>>()
}
