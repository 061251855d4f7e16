/*
 * The metrics SDK's observer of the application's lifecycle, and the trigger of its uploads: once the
 * app is stopped, it moves the counts of the process-wide EventRecorder into the metrics store (kind
 * 26), then runs the upload of the stored events (kind 27).
 */
package com.moloco.sdk.acm.services

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.l_2
import app.ads.core.AdComponent
import com.moloco.sdk.acm.db.c_2
import com.moloco.sdk.acm.recorder.EventRecorderProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MetricsLifecycleObserver(private val upload: AdComponent) : l_2, LifecycleEventObserver {
    lateinit var store: AdComponent

    override fun onStateChanged(state: Lifecycle.State) {
        if (state != Lifecycle.State.CREATED) return
        CoroutineScope(Dispatchers.IO).launch {
            for ((name, count) in EventRecorderProvider.getRecorder().takeBatch().counts) {
                store.runEventProcessing(name, c_2.COUNT, count.toLong(), ArrayList<String>())
            }
            upload.runSuspendWork()
        }
    }
}
