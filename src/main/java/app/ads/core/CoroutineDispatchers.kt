/*
 * The dispatcher that view work runs on, made once for the process: Android's main thread.
 */
package app.ads.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatchers {
    val dispatcher: Lazy<CoroutineDispatcher> = lazy { Dispatchers.Main }

    companion object {
        val instance = CoroutineDispatchers()
    }
}
