/*
 * Mintegral's system switch (obfuscated name): c sets the flag of the given instance.
 */
package com.mbridge.msdk.system

class a_2 {
    var enabled = false

    companion object {
        @JvmStatic
        fun c(target: a_2, enabled: Boolean) {
            target.enabled = enabled
        }
    }
}
