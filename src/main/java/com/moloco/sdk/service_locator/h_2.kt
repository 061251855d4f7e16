/* Moloco's service locator for the video player: a gives the SDK's coroutine scope on the main thread. */
package com.moloco.sdk.service_locator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object h_2 {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @JvmStatic
    fun a(): CoroutineScope = scope
}
