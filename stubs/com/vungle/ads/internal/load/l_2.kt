/* Stand-in for Vungle's obfuscated ad loader: keeps the advertisement it loaded and the network callback it reported to. */
package com.vungle.ads.internal.load

import com.vungle.ads.internal.model.j3_2
import com.vungle.ads.internal.network.o_2

class l_2 {
    var advertisement: j3_2? = null
    var callback: o_2? = null
}
