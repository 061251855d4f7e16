/*
 * A track writer that keeps nothing written to it.
 */
package app.core

class DiscardingTrackWriter : TrackWriter
