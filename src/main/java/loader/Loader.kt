/*
 * Loads media pieces; NO_RETRY is the answer to a failed load that gives it up.
 */
package loader

import errors.LoadErrorAction

object Loader {
    @JvmField
    val NO_RETRY = LoadErrorAction(false, 0L)
}
