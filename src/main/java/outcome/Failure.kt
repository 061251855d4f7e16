/*
 * The outcome of a step that failed, with its error.
 */
package outcome

class Failure(val value: Any?) : Outcome()
