/* One media source of a player's playlist, with its current timeline. */
package player

class SourceHolder(var timeline: MediaTimeline)
