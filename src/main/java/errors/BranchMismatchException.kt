/*
 * Thrown when a value reaches a branch that has no case for it; the code tells which switch.
 */
package errors

class BranchMismatchException(val code: Int) : RuntimeException("No branch matches (switch $code)")
