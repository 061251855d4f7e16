/* The empty coroutine context, under the name the coroutine helpers compare with. */
package Pi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object j_2 {
    @JvmField
    val b: CoroutineContext = EmptyCoroutineContext
}
