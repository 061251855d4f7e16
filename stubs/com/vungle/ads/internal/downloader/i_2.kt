/* Stand-in for Vungle's obfuscated asset downloader: a tells the listener that a request finished. */
package com.vungle.ads.internal.downloader

class i_2 {
    companion object {
        @JvmStatic
        fun a(downloader: i_2, request: l_2, listener: e_2) {
            listener.finished.add(request)
        }
    }
}
