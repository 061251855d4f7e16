/*
 * A method call's answer: a success value, or an error code with a message and details.
 */
package replies

import channels.MethodResult

interface ErrorReporter : MethodResult {
    fun success(result: Any?)

    fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
}
