/*
 * A player's state at one moment, as its event listeners are told of it: the timeline.
 */
package state

import player.TimelineInfo

class PlaybackSnapshot(@JvmField val timeline: TimelineInfo?)
