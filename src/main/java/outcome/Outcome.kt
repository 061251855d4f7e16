/*
 * The result of a step that can fail: a Success or a Failure, each with its value.
 */
package outcome

sealed class Outcome
