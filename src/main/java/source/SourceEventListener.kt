/*
 * Hears the load events of a media source's periods.
 */
package source

import java.io.IOException

/**
 * Receives load events for media periods, each keyed by a window index and an optional period id;
 * TaskRunnable of kind 13 passes a downstream format change here through a source list's listener.
 */
interface SourceEventListener {
    fun onLoadStarted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo)

    fun onLoadCompleted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo)

    fun onLoadCanceled(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo)

    fun onLoadError(
        windowIndex: Int,
        periodId: PeriodId?,
        loadInfo: LoadInfo,
        mediaLoadInfo: MediaLoadInfo,
        error: IOException,
        wasCanceled: Boolean
    )

    /**
     * Unlike the load callbacks, it takes no LoadInfo.
     */
    fun onDownstreamFormatChanged(windowIndex: Int, periodId: PeriodId?, mediaLoadInfo: MediaLoadInfo)
}
