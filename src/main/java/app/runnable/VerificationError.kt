/*
 * Why the verification of a reward failed: a code and a message.
 */
package app.runnable

data class VerificationError(val code: Int, val message: String?)
