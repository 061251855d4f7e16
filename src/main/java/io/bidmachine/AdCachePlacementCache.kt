/*
 * The cache controls of the init response, by placement name.
 */
package io.bidmachine

import io.bidmachine.protobuf.AdCachePlacementControl
import java.util.concurrent.ConcurrentHashMap

object AdCachePlacementCache {
    val controls = ConcurrentHashMap<String, AdCachePlacementControl>()
}
