/*
 * An ad error handed to a callback: its code and message.
 */
package callbacks

data class ErrorInfo(val code: Int, val message: String)
