/* An InMobi compliance checker (obfuscated name): keeps the ad event callback it was set. */
package com.inmobi.media

class f3 {
    var adEventCallback: xd? = null
}
