/* Stand-in for AppLovin's obfuscated logger: e logs an error under a tag. */
package com.applovin.impl

import android.util.Log

class s1_2 {
    companion object {
        @JvmStatic
        fun e(logger: s1_2?, tag: String?, message: String?, error: Throwable?) {
            Log.e(tag, message, error)
        }
    }
}
