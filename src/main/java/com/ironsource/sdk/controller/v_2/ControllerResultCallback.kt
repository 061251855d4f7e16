/*
 * An ironSource controller callback (obfuscated name): l hands it a result made of a flag and two
 * strings, which it keeps in the order received.
 */
package com.ironsource.sdk.controller.v_2

class ControllerResultCallback {
    val results = ArrayList<Triple<Boolean, String, String>>()

    companion object {
        @JvmStatic
        fun l(callback: ControllerResultCallback, flag: Boolean, first: String, second: String) {
            callback.results.add(Triple(flag, first, second))
        }
    }
}
