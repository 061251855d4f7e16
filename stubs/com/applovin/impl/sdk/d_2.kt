/* Stand-in for AppLovin's obfuscated file cache: b keeps a cached file and hands it to the request c_2. */
package com.applovin.impl.sdk

import java.io.File

class d_2 {
    val cachedFiles = ArrayList<File>()

    class c_2 {
        var file: File? = null
    }

    class a_2

    companion object {
        @JvmStatic
        fun b(cache: d_2?, file: File?, request: c_2?, source: a_2?) {
            cache!!.cachedFiles.add(file!!)
            request?.file = file
        }
    }
}
