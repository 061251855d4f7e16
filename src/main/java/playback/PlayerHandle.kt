/*
 * A handle on a player, as the legacy control panels hold it.
 */
package playback

interface PlayerHandle
