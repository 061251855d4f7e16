/*
 * Stand-in for an obfuscated AppLovin helper; b_2 maps one value to another.
 */
package com.applovin.impl

class w3_2 {
    interface b_2 {
        fun a(o: Any?): Any?
    }
}
