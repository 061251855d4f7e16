/*
 * The log message of a tracked action that ended with an error; kind tells which log it goes to.
 */
package trackingerrors

import errors.SdkError

class ActionErrorMessage(val action: Int, val error: SdkError, val kind: Int) {
    override fun toString(): String = "Track action $action with error ${error.code}: ${error.message}"
}
