/* State checks: the same as playback.Preconditions. */
package app.checks

typealias Preconditions = playback.Preconditions
