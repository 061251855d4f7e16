/*
 * The error of a value that reaches no branch, under the name the signing code reads.
 */
package errors

typealias UnmatchedBranchError = BranchMismatchException
