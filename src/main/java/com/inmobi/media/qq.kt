/* InMobi's web asset cache (obfuscated name): a applies a cache configuration with the context it came from. */
package com.inmobi.media

import android.content.Context
import com.inmobi.media.core.config.models.AdConfig

class qq {
    var config: AdConfig.WebAssetCacheConfig? = null
    var context: Context? = null

    companion object {
        @JvmStatic
        fun a(config: AdConfig.WebAssetCacheConfig, cache: qq, context: Context) {
            cache.config = config
            cache.context = context
        }
    }
}
