/*
 * An error of the ad SDK: a code and a message.
 */
package errors

open class AdError(val code: Int, override val message: String) : Exception(message)
