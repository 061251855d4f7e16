/*
 * An MRAID ad controller: c is its scope, e the bridge to the ad's page, and a carries out an
 * action of its close control.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import kotlinx.coroutines.CoroutineScope

interface MraidCloseController {
    val c: CoroutineScope

    val e: Bridge?

    suspend fun a(action: MraidCloseAction)

    /** The bridge to the ad's page: c runs a script there. */
    interface Bridge {
        fun c(script: String)
    }
}
