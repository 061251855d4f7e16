/*
 * The events that BidMachine tracks.
 */
package io.bidmachine

enum class TrackEventType {
    AdUnitLoadStart,
}
