/* One media source of an engine, with its current timeline. */
package engine

import sequence.PlaybackTimeline

class SourceEntry(var timeline: PlaybackTimeline)
