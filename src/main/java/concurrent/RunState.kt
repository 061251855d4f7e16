/*
 * Whether a run-once task has started, under the name the run-once code reads.
 */
package concurrent

typealias RunState = futures.RunState
