/*
 * Whether the SDK's activity lifecycle callbacks are registered.
 */
package io.bidmachine

import java.util.concurrent.atomic.AtomicBoolean

object LifecycleRegistration {
    val registered = AtomicBoolean(false)
}
