/*
 * Time conversions of tracked events: toTimestamp turns epoch milliseconds into a protobuf
 * Timestamp.
 */
package timeutil

import com.google.protobuf.Timestamp

object TimeConversions {
    fun toTimestamp(millis: Long): Timestamp = Timestamp.newBuilder()
        .setSeconds(Math.floorDiv(millis, 1000L))
        .setNanos((Math.floorMod(millis, 1000L) * 1_000_000L).toInt())
        .build()
}
