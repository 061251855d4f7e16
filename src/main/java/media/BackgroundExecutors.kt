/*
 * The shared background executor of the media code.
 */
package media

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object BackgroundExecutors {
    private val shared: Executor by lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun shared(): Executor = shared
}
