/*
 * One lifecycle event as a channel receives it: its type, the activity intent's action, data and
 * referrer, and the time it happened.
 */
package co.ab180.airbridge.core.lifecycle.common

data class LifecycleContext(
    val type: LifecycleType,
    val action: String?,
    val data: String?,
    val referrer: String?,
    val timeInMillis: Long
)
