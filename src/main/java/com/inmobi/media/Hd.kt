/* An InMobi native ad unit; a hands a loaded native ad and its meta information to the unit's listener. */
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative

class Hd {
    companion object {
        @JvmStatic
        fun a(unit: Hd, listener: NativeUnitListener, info: AdMetaInfo, ad: InMobiNative) {
            listener.loaded = ad to info
        }
    }
}
