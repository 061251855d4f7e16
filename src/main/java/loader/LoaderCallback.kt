/*
 * Told how a chunk's load ended: completed, failed (answering whether to retry) or canceled.
 */
package loader

import errors.LoadErrorAction
import java.io.IOException

interface LoaderCallback {
    fun onChunkLoadCompleted(chunk: Loadable, startMs: Long, endMs: Long, isLast: Boolean)

    fun onLoadError(chunk: Loadable, startMs: Long, endMs: Long, e: IOException, count: Int): LoadErrorAction

    fun onLoadCanceled(chunk: Loadable, startMs: Long, endMs: Long)
}
