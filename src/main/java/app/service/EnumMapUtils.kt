/*
 * Fills enum maps from protobuf lists: putEvents keys each tracking event's URL by its event type.
 * checkArgument refuses a false argument condition.
 */
package app.service

import io.bidmachine.TrackEventType
import io.bidmachine.protobuf.InitResponse
import java.util.EnumMap

object EnumMapUtils {
    fun putEvents(map: EnumMap<TrackEventType, Any>, events: List<InitResponse.Event>?) {
        val types = TrackEventType.values()
        for (event in events ?: return) {
            if (event.type in types.indices) map[types[event.type]] = event.url
        }
    }

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        require(expression)
    }
}
