/* Listener of an InMobi native ad unit: keeps the ad last loaded, with its meta information. */
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative

class NativeUnitListener {
    var loaded: Pair<InMobiNative, AdMetaInfo>? = null
}
