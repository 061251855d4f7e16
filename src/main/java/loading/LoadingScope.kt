/*
 * The scope that offering results are handed on in, on the main thread.
 */
package loading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object LoadingScope {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
