/*
 * A player core's playback state, as its listeners are told of it: the timeline.
 */
package adapter.callbacks

import player.TimelineInfo

class PlaybackState(@JvmField val timeline: TimelineInfo?)
