/*
 * The activity that shows a VAST ad; o holds the job it runs, which the HTTP stack cancels.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import android.app.Activity
import kotlinx.coroutines.Job

class VastActivity : Activity() {
    companion object {
        @JvmStatic
        var o: Job? = null
    }
}
