/*
 * The Activity lifecycle events that Lifecycle sends to its channels.
 */
package co.ab180.airbridge.core.lifecycle.common

enum class LifecycleType {
    LAUNCHED,
    FOREGROUNDED,
    BACKGROUNDED,
}
