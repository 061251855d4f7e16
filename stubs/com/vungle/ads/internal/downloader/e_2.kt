/* Stand-in for Vungle's obfuscated download listener: keeps the requests it is told have finished. */
package com.vungle.ads.internal.downloader

class e_2 {
    val finished = ArrayList<l_2>()
}
