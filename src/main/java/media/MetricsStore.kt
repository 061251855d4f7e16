/*
 * A player's id and log session, under the name the second player's session set-up uses.
 */
package media

typealias MetricsStore = playback.SessionHolder
