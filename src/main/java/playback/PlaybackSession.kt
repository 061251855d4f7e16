/*
 * A playback's analytics session, under the name the player's session set-up uses.
 */
package playback

typealias PlaybackSession = analytics.PlaybackSession
