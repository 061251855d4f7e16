/*
 * Hands a resolved load error to the source list's listener on the list's thread.
 */
package playback

import android.util.Pair
import app.codec.MultiCallbackAdapter
import java.io.IOException
import source.LoadInfo
import source.MediaLoadInfo
import source.PeriodId

class ErrorEventRunnable(
    val adapter: MultiCallbackAdapter,
    val period: Pair<Int, PeriodId?>,
    val loadInfo: LoadInfo,
    val mediaLoadInfo: MediaLoadInfo,
    val error: IOException,
    val wasCanceled: Boolean,
    val kind: Int
) : Runnable {
    override fun run() {
        (adapter.secondary as SourceList).eventListener
            .onLoadError(period.first, period.second, loadInfo, mediaLoadInfo, error, wasCanceled)
    }
}
