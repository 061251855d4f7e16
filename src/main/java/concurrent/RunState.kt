/*
 * Whether a run-once task has started.
 */
package concurrent

enum class RunState {
    NOT_RUN,
    STARTED
}
