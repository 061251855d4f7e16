/* The timeline of concatenated sources: their timelines, in order, with all their periods. */
package engine

import sequence.PlaybackTimeline

class ConcatTimeline(val childTimelines: List<PlaybackTimeline>) :
    PlaybackTimeline(childTimelines.fold(LinkedHashMap<Any, Long>()) { all, timeline -> all.apply { putAll(timeline.windowOffsetsUs) } })
