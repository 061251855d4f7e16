/*
 * The outcome of a step that worked, with its value.
 */
package outcome

class Success(val value: Any?) : Outcome()
