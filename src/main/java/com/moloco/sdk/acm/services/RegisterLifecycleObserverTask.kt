/*
 * Registers the application lifecycle observer of a kind-28 component with its lifecycle, once.
 */
package com.moloco.sdk.acm.services

import androidx.lifecycle.r_2
import app.ads.core.AdComponent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class RegisterLifecycleObserverTask(private val component: AdComponent, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // getAndSet(true) sets the flag and returns its old value in one atomic step. Only the
        // first run adds the observer, even when runs overlap, and every later run just returns
        // Unit.
        if (!(component.tertiary as AtomicBoolean).getAndSet(true)) {
            (component.primary as r_2).observers.add(component.secondary as MetricsLifecycleObserver)
        }
        return Unit
    }
}
