/*
 * Stand-in for an obfuscated AppLovin value: a time in milliseconds; b wraps one.
 */
package com.applovin.impl

class y3(val millis: Long) {
    companion object {
        @JvmStatic
        fun b(millis: Long): y3 = y3(millis)
    }
}
