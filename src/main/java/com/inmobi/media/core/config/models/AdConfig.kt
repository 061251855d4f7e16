/*
 * InMobi's ad configuration; its web asset cache part says how many assets to keep.
 */
package com.inmobi.media.core.config.models

class AdConfig {
    class WebAssetCacheConfig(val maxAssets: Int)
}
