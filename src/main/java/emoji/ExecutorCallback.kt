/*
 * Hands the emoji font load's outcome to the metadata callback, then shuts down the executor the
 * load ran on.
 */
package emoji

import android.graphics.Typeface
import app.codec.LoaderCallback
import java.util.concurrent.ThreadPoolExecutor

class ExecutorCallback(private val callback: LoaderCallback, private val executor: ThreadPoolExecutor) {
    fun onLoaded(typeface: Typeface) {
        try {
            callback.onLoaded(typeface)
        } finally {
            executor.shutdown()
        }
    }

    fun onFailed(error: Throwable?) {
        try {
            callback.onFailed(error)
        } finally {
            executor.shutdown()
        }
    }
}
