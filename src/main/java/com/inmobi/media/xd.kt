/* An InMobi ad event callback (obfuscated name): a sets it on a compliance checker. */
package com.inmobi.media

class xd {
    companion object {
        @JvmStatic
        fun a(checker: f3, callback: xd) {
            checker.adEventCallback = callback
        }
    }
}
