/* An InMobi deferred-call helper (obfuscated name): the reference cell holds a pending Runnable; a runs it and b drops it unrun. */
package com.inmobi.media

import kotlin.jvm.internal.F_2

class ka_2 {
    companion object {
        @JvmStatic
        fun a(reference: F_2) {
            (reference.b as Runnable?)?.run()
        }

        @JvmStatic
        fun b(reference: F_2) {
            reference.b = null
        }
    }
}
