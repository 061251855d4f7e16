/*
 * An ad SDK error: its code, message and the error that caused it, if any.
 */
package errors

class SdkError(val code: Int, override val message: String, val reason: SdkError? = null) : Exception(message)
