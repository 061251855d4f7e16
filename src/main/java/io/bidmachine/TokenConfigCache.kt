/*
 * The token configurations of the init response, by ad format.
 */
package io.bidmachine

import io.bidmachine.protobuf.InitResponse
import java.util.EnumMap

object TokenConfigCache {
    val configurations = EnumMap<AdFormat, InitResponse.TokenConfiguration>(AdFormat::class.java)
}
