/*
 * Work posted for a codec adapter; kind 13 hands a resolved downstream format change to the
 * source list's listener.
 */
package shared

import android.util.Pair
import app.codec.MultiCallbackAdapter
import playback.SourceList
import source.MediaLoadInfo
import source.PeriodId

class TaskRunnable(
    val kind: Int,
    val adapter: MultiCallbackAdapter,
    val period: Pair<Int, PeriodId?>,
    val mediaLoadInfo: MediaLoadInfo
) : Runnable {
    override fun run() {
        when (kind) {
            13 -> (adapter.secondary as SourceList).eventListener
                .onDownstreamFormatChanged(period.first, period.second, mediaLoadInfo)
        }
    }
}
