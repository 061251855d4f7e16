/*
 * Where a scheduled task stands: not run yet, started, or cancelled before it ran.
 */
package futures

enum class RunState {
    NOT_RUN,
    STARTED,
    CANCELLED,
}
