/*
 * The state of a pending web billing request: the pair of values it was made for, the job that
 * serves it, the scope it runs in, and whether it is loading or loaded.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PendingState(val scope: CoroutineScope, val stateHolder: StateHolder) {
    var firstValue: Number? = null

    var secondValue: Number? = null

    var pendingJob: WebBillingProductResponse? = null

    var loading = false

    var loaded = false

    /* Whether a request has been started, as observed by the screen. */
    class StateHolder {
        val scope = MutableStateFlow(false)
    }
}
