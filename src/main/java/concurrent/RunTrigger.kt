/*
 * The state of a run-once task, moved from NOT_RUN to STARTED by the one caller that runs it,
 * under the name the run-once code reads.
 */
package concurrent

typealias RunTrigger = futures.TaskRunState
