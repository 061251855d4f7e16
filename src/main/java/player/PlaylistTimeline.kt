/* The timeline of a playlist: its items' timelines, in order, with all their periods. */
package player

class PlaylistTimeline(val timelines: List<MediaTimeline>) :
    MediaTimeline(timelines.fold(LinkedHashMap<Any, Long>()) { all, timeline -> all.apply { putAll(timeline.periodPositionsUs) } })
