/* Stand-in for AppLovin's obfuscated consent manager: f hands a consent form's error to its listener a_3, which keeps it. */
package com.applovin.impl.privacy.cmp

import com.applovin.impl.m0_2
import com.google.android.ump.FormError

class a_2 {
    class a_3 {
        var error: FormError? = null
    }

    companion object {
        @JvmStatic
        fun f(step: m0_2?, listener: a_3?, manager: a_2?, error: FormError?) {
            listener!!.error = error
        }
    }
}
