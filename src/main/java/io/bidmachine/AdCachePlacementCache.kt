/*
 * The cache controls of the init response, by placement name: the response cache's own map.
 */
package io.bidmachine

import io.bidmachine.protobuf.AdCachePlacementControl

object AdCachePlacementCache {
    val controls: MutableMap<String, AdCachePlacementControl> = AdResponseCache.d
}
