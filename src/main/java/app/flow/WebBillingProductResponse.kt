/*
 * The job of a pending web billing request: the source it asks, the scope it runs in and the pair
 * of values it was made for.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WebBillingProductResponse(
    val source: ResponseSource,
    val scope: CoroutineScope,
    val first: Number,
    val second: Number,
    val completion: Continuation<Unit>?,
)
