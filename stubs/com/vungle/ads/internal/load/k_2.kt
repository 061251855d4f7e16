/* Stand-in for an obfuscated Vungle load step: a hands the loaded advertisement and callback to the loader. */
package com.vungle.ads.internal.load

import com.vungle.ads.internal.model.j3_2
import com.vungle.ads.internal.network.o_2

class k_2 {
    companion object {
        @JvmStatic
        fun a(loader: l_2, advertisement: j3_2, callback: o_2) {
            loader.advertisement = advertisement
            loader.callback = callback
        }
    }
}
