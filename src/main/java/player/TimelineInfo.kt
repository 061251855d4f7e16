/*
 * A player's timeline: the number of windows it holds.
 */
package player

class TimelineInfo(val windowCount: Int)
