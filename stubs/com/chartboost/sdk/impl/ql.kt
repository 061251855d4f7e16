/*
 * Stand-in for an obfuscated Chartboost class; b_2 is its close listener.
 */
package com.chartboost.sdk.impl

class ql {
    fun interface b_2 {
        fun a()
    }
}
