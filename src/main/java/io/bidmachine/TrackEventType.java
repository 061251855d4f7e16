/*
 * Events that the SDK tracks.
 */
package io.bidmachine;

public enum TrackEventType {
    InitLoading,
    AdUnitLoadStart
}
