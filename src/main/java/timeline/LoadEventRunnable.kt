/*
 * Hands a resolved load event to the source list's listener on the list's thread: kind 0 is
 * started, 1 completed and 2 canceled.
 */
package timeline

import android.util.Pair
import app.codec.MultiCallbackAdapter
import playback.SourceList
import source.LoadInfo
import source.MediaLoadInfo
import source.PeriodId

class LoadEventRunnable(
    val adapter: MultiCallbackAdapter,
    val period: Pair<Int, PeriodId?>,
    val loadInfo: LoadInfo,
    val mediaLoadInfo: MediaLoadInfo,
    val kind: Int
) : Runnable {
    override fun run() {
        val listener = (adapter.secondary as SourceList).eventListener
        when (kind) {
            0 -> listener.onLoadStarted(period.first, period.second, loadInfo, mediaLoadInfo)
            1 -> listener.onLoadCompleted(period.first, period.second, loadInfo, mediaLoadInfo)
            else -> listener.onLoadCanceled(period.first, period.second, loadInfo, mediaLoadInfo)
        }
    }
}
