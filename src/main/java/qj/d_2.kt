/* Coroutine dispatchers under the names the disk cache set-up uses: d runs blocking I/O. */
package qj

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField
    val d: CoroutineDispatcher = Dispatchers.IO
}
