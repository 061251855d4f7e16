/*
 * One child source of a combined timeline: its uid, the periods created from it, and the index
 * of its first window in the combined timeline.
 */
package timeline

import source.PeriodId

class SourceHolder(val uid: Any) {
    val periods = ArrayList<PeriodId>()
    var firstWindowIndex = 0
}
