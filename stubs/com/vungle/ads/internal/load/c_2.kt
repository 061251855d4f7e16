/* Stand-in for Vungle's obfuscated ad asset loader: keeps the files its downloads brought and the errors of those that failed. */
package com.vungle.ads.internal.load

import com.vungle.ads.internal.downloader.l_2
import java.io.File

class c_2 {
    val downloaded = ArrayList<File>()
    val failures = ArrayList<com.vungle.ads.internal.downloader.c_2>()

    companion object {
        @JvmStatic
        fun a(file: File?, loader: c_2?, request: l_2?, asset: i_2?) {
            loader!!.downloaded.add(file!!)
        }

        @JvmStatic
        fun a(request: l_2?, asset: i_2?, loader: c_2?, error: com.vungle.ads.internal.downloader.c_2?) {
            loader!!.failures.add(error!!)
        }
    }
}
