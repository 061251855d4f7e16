/*
 * A playback's analytics session, under the name the second player's session set-up uses.
 */
package media

typealias MetricsSession = analytics.PlaybackSession
